/*
 * Keeps at most one scheduled timed task and moves it earlier when a shorter delay is requested.
 * scheduleIn takes seconds and converts them to milliseconds. It then either merges the delay into
 * pendingDelay or compares it with the recorded deadline scheduledTime before calling reschedule.
 * The state is read and written inside synchronized methods.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

/**
 * Runs tasks on a debounce schedule.
 */
public final class DebounceScheduler extends ListenerRegistry<TimeoutListener> {

  public final ScheduledExecutorService executor;
  public final SettingsStore clock;

  @GuardedBy("this")
  public long scheduledTime = -1L;
  @GuardedBy("this")
  public long pendingDelay = -1L;
  @GuardedBy("this")
  public boolean hasPendingDelay = false;

  @GuardedBy("this")
  public ScheduledFuture<?> scheduledFuture;

  public DebounceScheduler(ScheduledExecutorService executor, SettingsStore clock) {
    super(Collections.emptySet());
    this.executor = executor;
    this.clock = clock;
  }

  /** scheduleIn under the name the banner load callback uses. */
  public final void scheduleRefresh(int delay) {
    scheduleIn(delay);
  }

  public final synchronized void scheduleIn(int delay) {
    // Zero or negative delays are ignored.
    if (delay <= 0) {
      return;
    }
    long elapsedRealtime = TimeUnit.SECONDS.toMillis(delay);

    if (hasPendingDelay) {
      // Keeps the shorter positive delay: a pending 30000 ms and a 10 s request give 10000. A
      // pending value that is not positive is left unchanged.
      pendingDelay =
          (pendingDelay <= 0L || elapsedRealtime >= pendingDelay)
              ? pendingDelay
              : elapsedRealtime;
    } else {
      long now = clock.now();
      long scheduled = scheduledTime;
      // Reschedule when the deadline has passed or the new delay ends sooner.
      if (now > scheduled || scheduled - clock.now() > elapsedRealtime) {
        reschedule(elapsedRealtime);
      }
    }
  }

  public final synchronized void reschedule(long delay) {

    if (scheduledFuture != null && !scheduledFuture.isDone()) {
      // Cancels the older future, interrupting it if it is running, so only the new one stays
      // scheduled.
      scheduledFuture.cancel(true);
    }
    // The deadline is recorded before scheduling so that scheduleIn can compare later requests
    // against it.
    scheduledTime = clock.now() + delay;
    scheduledFuture = executor.schedule(new WeakCallbackRunnable(this, null),
        delay,
        TimeUnit.MILLISECONDS);
  }
}
