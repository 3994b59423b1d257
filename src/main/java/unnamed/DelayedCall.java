/*
 * When run, calls onDelayElapsed on the stored VisibleAdTracker with the long value captured at
 * construction.
 */
package unnamed;

public final class DelayedCall implements Runnable {
    public final VisibleAdTracker target;
    public final long value;

    @Override
    public final void run() {
        this.target.onDelayElapsed(this.value);
    }

    public DelayedCall(final VisibleAdTracker tracker, final long value) {
        this.target = tracker;
        this.value = value;
    }
}
