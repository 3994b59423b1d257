/*
 * Pauses and resumes the host's DebounceScheduler on page events, holding the scheduler's own lock
 * for each change. onPageShown cancels a live scheduled task and saves the time left. onPageHidden
 * reschedules with that saved time. hasPendingDelay records that a pause is in effect, so each
 * event acts only once until the opposite event arrives.
 */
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
            if (scheduler.hasPendingDelay) {
                // A saved delay of zero or less, including the -1 marker, resumes nothing; the
                // pause flag is still cleared.
                if (scheduler.pendingDelay > 0L && scheduler.scheduledFuture.isCancelled()) {
                    scheduler.reschedule(scheduler.pendingDelay);
                }
                scheduler.hasPendingDelay = false;
            }
        }
    }
    
    @Override
    public final void onPageShown() {
        final DebounceScheduler scheduler = this.host.scheduler;
        synchronized (scheduler) {
            // A repeated onPageShown is ignored, so a second call cannot overwrite the saved
            // delay.
            if (!scheduler.hasPendingDelay) {
                final ScheduledFuture pendingTask = scheduler.scheduledFuture;
                if (pendingTask != null && !pendingTask.isCancelled()) {
                    scheduler.scheduledFuture.cancel(true);
                    // Example: scheduledTime 5000 and now 3800 save 1200 for the later reschedule.
                    // No live task saves -1, which means nothing to resume.
                    scheduler.pendingDelay = scheduler.scheduledTime - scheduler.clock.now();
                }
                else {
                    scheduler.pendingDelay = -1L;
                }
                scheduler.hasPendingDelay = true;
            }
        }
    }
}
