/*
 * Timer task that removes its entry's id from the tracker's history when it fires. It then
 * notifies the tracker's listener, so the listener already sees the updated history.
 */
package unnamed;

import java.util.TimerTask;

public class ScheduledRemovalTask extends TimerTask {
    public final ProximityTracker scheduler;
    public final ScheduledEntry task;

    public ScheduledRemovalTask(ProximityTracker proximityTracker, ScheduledEntry scheduledEntry) {
        this.scheduler = proximityTracker;
        this.task = scheduledEntry;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        this.scheduler.history.remove(this.task.id);
        this.scheduler.listener.onEvent();
    }
}
