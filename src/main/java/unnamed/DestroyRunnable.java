/*
 * When run, releases the target logger from the owner's delegate tracker and then destroys it, in
 * that order.
 */
package unnamed;

public final class DestroyRunnable implements Runnable {

  public final EventDispatchListener owner;

  public final EventLogger target;

  @Override
  public final void run() {
    owner.delegate.tracker.release(target);
    target.destroy();
  }



  public DestroyRunnable(EventDispatchListener events, EventLogger destroy) {
    owner = events;
    target = destroy;
  }
}
