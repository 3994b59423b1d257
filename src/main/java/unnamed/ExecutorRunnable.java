package unnamed;

/**
 * Runs the target's task on the executor of its services.
 */
public final class ExecutorRunnable implements Runnable {
  public final TaskHost target;

  public ExecutorRunnable(TaskHost service) {
    target = service;
  }

  @Override
  public final void run() {
    // Schedules runTask on the executor rather than running it on this thread.
    target.services.executor().execute(target::runTask);
  }
}
