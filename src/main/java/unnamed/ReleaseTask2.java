/*
 * Runnable that marks an item released on a ServiceHost and then runs the host's static release
 * routine with the captured position, timestamp and forced flag, plus a fixed false.
 */
package unnamed;

public final class ReleaseTask2 implements Runnable {
  public final boolean isForced;
  public final int position;
  public final ServiceHost host;
  public final RequestDescriptor item;
  public final long timestamp;

  public ReleaseTask2(ServiceHost host,
               RequestDescriptor item,
               int position,
               long timestamp,
               boolean isForced) {
    this.host = host;
    this.item = item;
    this.position = position;
    this.timestamp = timestamp;
    this.isForced = isForced;
  }

  @Override
  public final void run() {
    host.markReleased(item);
    ServiceHost.releaseInternal(host, item, position, timestamp, false, isForced);
  }
}
