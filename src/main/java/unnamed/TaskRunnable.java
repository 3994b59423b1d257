/*
 * Releasable that hands Releasable::release to the owner's broadcaster to dispatch.
 */
package unnamed;

public final class TaskRunnable implements Releasable {
  public final ActiveViewOwner executor;

  public TaskRunnable(ActiveViewOwner owner) {
    this.executor = owner;
  }

  @Override
  public final void release() {
    this.executor.broadcaster.dispatch(Releasable::release);
  }
}
