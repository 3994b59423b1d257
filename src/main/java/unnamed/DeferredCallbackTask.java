/*
 * When run, this task hands itself, with its start and end times, to a new AppBackgroundTask
 * posted on the scheduler reached through owner.controller.app.
 */
package unnamed;

public final class DeferredCallbackTask implements Runnable {
    public final TimeoutCanceller owner;
    public long startTime;

    public DeferredCallbackTask(TimeoutCanceller owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long endTime;

    public final void run() {
        owner.controller.app.getScheduler().post(new AppBackgroundTask(this));

    }
}
