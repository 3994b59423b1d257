/*
 * Holds the executors and the config source used for refreshes. refreshNow throws
 * NullPointerException for a null scheduler and otherwise queues a RefreshTask for it on the
 * shared background executor. enabled starts true and is volatile, so writes from one thread are
 * seen by the others.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RefreshScheduler {
  public static void refreshNow(RefreshScheduler scheduler) {
    Objects.requireNonNull(scheduler);
    ThreadPools.backgroundExecutor.execute(new RefreshTask(scheduler));
  }
  public final Executor executor;
  public final ScheduledExecutorService scheduledExecutor;
  public final ListenableTask<ActivityComponent> configProvider;
  public volatile boolean enabled;

  public RefreshState state;

  public RefreshScheduler(
      Executor executor,
      ScheduledExecutorService scheduledExecutor,
      ListenableTask<ActivityComponent> configProvider) {
    this.enabled = true;
    this.executor = executor;
    this.scheduledExecutor = scheduledExecutor;
    this.configProvider = configProvider;
  }
}
