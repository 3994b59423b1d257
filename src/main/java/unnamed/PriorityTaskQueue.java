/*
 * A TaskExecutor whose pending tasks wait in a PriorityBlockingQueue with initial capacity 11,
 * ordered by TaskComparator.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class PriorityTaskQueue extends TaskExecutor<TaskItem2> {
  public static PriorityTaskQueue instance;

  public PriorityTaskQueue() {
    super(PriorityTaskQueue.class.getName(), TimeUnit.MILLISECONDS, new PriorityBlockingQueue(11, new TaskComparator()));
  }
}
