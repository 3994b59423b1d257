package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask ordered by its priority flag and then by creation order.
 */
public final class PriorityTask<V> extends FutureTask<V> implements Comparable {

  /** Sequence number taken from a shared counter. */
  public final long sequenceNumber;

  /** Whether the task sorts ahead of tasks without the flag. */
  public final boolean background;

  public final String tag;
  public final WorkerScheduler owner;

  /**
   * Constructor.
   *
   * @param taskRunner The task runner
   * @param callable The callable
   * @param background Whether the task sorts ahead of tasks without the flag
   * @param tag The tag associated with the task
   */
  public PriorityTask(WorkerScheduler taskRunner, Callable<V> callable, boolean background, String tag) {
    super(callable);
    owner = taskRunner;
    // Numbers come from the shared WorkerScheduler counter, so among tasks with the same flag, earlier
    // ones sort first.
    sequenceNumber = WorkerScheduler.indexCounter.getAndIncrement();
    this.tag = tag;
    this.background = background;
    // Reaching Long.MAX_VALUE is only logged. Construction continues.
    if (sequenceNumber == Long.MAX_VALUE) {
      taskRunner.getLogger().errorLogger.log("Tasks index overflow");
    }
  }

  /**
   * Constructor.
   *
   * @param taskRunner The task runner
   * @param runnable The runnable
   * @param background Whether the task sorts ahead of tasks without the flag
   * @param tag The tag associated with the task
   */
  public PriorityTask(WorkerScheduler taskRunner, Runnable runnable, boolean background, String tag) {
    super(runnable, null);
    owner = taskRunner;
    sequenceNumber = WorkerScheduler.indexCounter.getAndIncrement();
    this.tag = tag;
    this.background = background;
    if (sequenceNumber == Long.MAX_VALUE) {
      taskRunner.getLogger().errorLogger.log("Tasks index overflow");
    }
  }

  /**
   * Tasks with the flag set come first, then tasks are ordered by sequence number.
   */
  @Override
  public final int compareTo(Object o) {
    PriorityTask rhs = (PriorityTask) o;
    // The flag outranks the number. A flagged task numbered 9 precedes an unflagged task numbered
    // 3.
    if (background != rhs.background) {
      return background ? -1 : 1;
    }
    if (sequenceNumber < rhs.sequenceNumber) {
      return -1;
    } else if (sequenceNumber > rhs.sequenceNumber) {
      return 1;
    } else {
      // Equal numbers arise only when a task is compared with itself or the counter has wrapped.
      // This is logged and treated as equal.
      owner.getLogger().debugLogger.log("Two tasks share the same index. index", sequenceNumber);
      return 0;
    }
  }

  /** When an exception occurs, make sure to log it. */
  @Override
  public final void setException(Throwable t) {
    // The log is written before the future fails, so it precedes any caller seeing the exception
    // from get().
    owner.getLogger().errorLogger.log(tag, t);
    super.setException(t);
  }
}
