package unnamed;

// Stand-in for an internal of the measurement SDK: work run after a delay on its worker. There is
// no worker here: scheduled work does not run.
public abstract class DelayedRunnable {
    public final Object scope;
    public long scheduledAt;

    public DelayedRunnable(Object scope) {
        this.scope = scope;
    }

    public abstract void run();

    public void schedule(long delayMillis) {
        scheduledAt = delayMillis;
    }

    public void cancel() {
        scheduledAt = 0;
    }
}
