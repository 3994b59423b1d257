/*
 * Holds the arguments of a deferred call so they can be queued as a Runnable; run passes them
 * unchanged to owner.handleDelayedCall and always adds null as the last argument.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
    public final JobHolder owner;
    public final ScreenInfo callback;
    public final ScreenInfo job;

    public final long initialDelay;
    public final boolean persistent;

    public DelayedCallRunnable(JobHolder owner, ScreenInfo callback, ScreenInfo job, long initialDelay, boolean persistent) {
        this.owner = owner;
        this.callback = callback;
        this.job = job;
        this.initialDelay = initialDelay;
        this.persistent = persistent;
    }

    @Override
    public final void run() {
        owner.handleDelayedCall(callback, job, initialDelay, persistent, null);
    }
}
