/*
 * When run, hands the holder's runTask call to the holder's own executor instead of running it on
 * the calling thread.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
  public final TaskHolder taskHolder;

  public DeferredRunnable(TaskHolder taskHolder) {
    this.taskHolder = taskHolder;
  }

  @Override
  public final void run() {
    TaskHolder taskHolder = this.taskHolder;
    taskHolder.executor.execute(() -> taskHolder.runTask());
  }
}
