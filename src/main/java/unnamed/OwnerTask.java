/*
 * Runnable that has its owner dispatch the stored request with the stored delay and false, then
 * clears the owner's current entry.
 */
package unnamed;

public final class OwnerTask implements Runnable {
  public final JobHolder owner;
  public final ScreenInfo request;
  public final long delayMillis;

  public OwnerTask(JobHolder owner, ScreenInfo request, long delayMillis) {
    this.owner = owner;
    this.request = request;
    this.delayMillis = delayMillis;
  }

  @Override
  public void run() {
      owner.dispatch(request, false,delayMillis);
      owner.current = null;
      ScreenHost host = owner.getHost();
      host.ensureReady();
      host.resetState();
      // The host is readied and reset before the ScreenReporter is posted.
      host.post(new ScreenReporter(host,null));
  }
}
