/*
 * Runs a delayed task once on a scheduled executor and suspends its countdown while visibility is
 * off. scheduleTask records the task and its due time from the clock. On pause the pending future
 * is cancelled and the time left is saved; on resume the task is scheduled again with that
 * remainder. All mutable state is guarded by the instance monitor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedTaskScheduler implements VisibilityListener {
    @GuardedBy("this")
    public ScheduledFuture<?> scheduledFuture;
    public final ScheduledExecutorService executor;
    public final SettingsStore clock;
    @GuardedBy("this")
    public long nextRunTimeMillis = -1;
    @GuardedBy("this")
    public long remainingDelayMillis = -1;
    @GuardedBy("this")
    public Runnable pendingTask = null;
    @GuardedBy("this")
    public boolean paused = false;

    public DelayedTaskScheduler(ScheduledExecutorService scheduledExecutorService, SettingsStore clock) {
        this.executor = scheduledExecutorService;
        this.clock = clock;
        // Registering here lets the global visibility monitor call setPaused on this instance.
        AppGlobals.instance.visibilityMonitor.addListener(this);
    }

    /**
     * True resumes and false pauses. Repeating the current state does nothing, because the paused
     * flag is checked before any work.
     */
    @Override
    public final void setPaused(boolean visible) {
        if (visible) {
            synchronized (this) {
                if (this.paused) {
                    if (this.remainingDelayMillis > 0) {
                        ScheduledFuture<?> scheduledFuture = this.scheduledFuture;
                        // the task was cancelled on pause; run it again with the time that was left
                        if (scheduledFuture != null && scheduledFuture.isCancelled()) {
                            this.nextRunTimeMillis = this.clock.currentTimeMillis() + this.remainingDelayMillis;
                            this.scheduledFuture = this.executor.schedule(this.pendingTask, this.remainingDelayMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                    this.paused = false;
                }
            }
            return;
        }
        synchronized (this) {
            if (!this.paused) {
                ScheduledFuture<?> scheduledFuture2 = this.scheduledFuture;
                // Only a future that is still pending is cancelled and its remainder measured. An
                // absent or finished future leaves nothing to resume, so the remainder becomes -1.
                if (!(scheduledFuture2 == null || scheduledFuture2.isDone())) {
                    this.scheduledFuture.cancel(true);
                    this.remainingDelayMillis = this.nextRunTimeMillis - this.clock.currentTimeMillis();
                } else {
                    this.remainingDelayMillis = -1;
                }

                this.paused = true;
            }
        }
    }

    /**
     * The delay i is in milliseconds. The stored task, due time and future are overwritten, and
     * pause and resume act on the latest of them.
     */
    public final synchronized void scheduleTask(int i, Runnable runnable) {
        this.pendingTask = runnable;
        this.nextRunTimeMillis = this.clock.currentTimeMillis() + ((long) i);
        this.scheduledFuture = this.executor.schedule(runnable, (long) i, TimeUnit.MILLISECONDS);
    }
}
