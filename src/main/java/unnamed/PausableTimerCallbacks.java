package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class PausableTimerCallbacks implements PageListener
{
    public final TimerHost host;
    
    public PausableTimerCallbacks(final TimerHost host) {
        this.host = host;
    }
    
    @Override
    public final void onPageHidden() {
        final DebounceScheduler scheduler = this.host.scheduler;
        synchronized (scheduler) {
            if (scheduler.paused) {
                if (scheduler.remainingMillis > 0L && scheduler.pendingTask.isCancelled()) {
                    scheduler.reschedule(scheduler.remainingMillis);
                }
                scheduler.paused = false;
            }
        }
    }
    
    @Override
    public final void onPageShown() {
        final DebounceScheduler scheduler = this.host.scheduler;
        synchronized (scheduler) {
            if (!scheduler.paused) {
                final ScheduledFuture pendingTask = scheduler.pendingTask;
                if (pendingTask != null && !pendingTask.isCancelled()) {
                    scheduler.pendingTask.cancel(true);
                    scheduler.remainingMillis = scheduler.deadlineMillis - scheduler.clock.now();
                }
                else {
                    scheduler.remainingMillis = -1L;
                }
                scheduler.paused = true;
            }
        }
    }
}
