package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Batch of {@link ListenableTask}s that further work can be chained onto. */
public final class TaskBatch {
  public final AbstractFutureBuilder scheduler;
  public final Object tag;
  public final List<ListenableTask<?>> tasks;

  public TaskBatch(AbstractFutureBuilder scheduler, Object tag, List<ListenableTask<?>> tasks, AccessMarker ignored) {
    this.scheduler = scheduler;
    this.tag = tag;
    this.tasks = tasks;
  }

  /**
   * Returns a {@link ChainedTask} with an appended task that is executed after {@code tasks}
   * complete.
   */
  public <O> ChainedTask<O> submit(Callable<O> callable) {
    TaskRunner taskRunner = FutureUtils.whenAll(tasks);
    ListenableTask<Void> adapterTask = taskRunner.submit(NullCallable.INSTANCE, ThreadPools.defaultExecutor);
    return new ChainedTask<>(
            scheduler,
            tag,
            adapterTask,
            tasks,
            taskRunner.submit(callable, scheduler.listeningExecutor));
  }
}
