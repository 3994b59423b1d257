/*
 * Keeps a timing value across visibility changes. When the view is hidden, the current time and
 * the state value are saved to the clock. When it is shown again, the saved value is restored,
 * unless the time since saving is longer than a configured timeout; then the value resets to -1.
 * Listeners are added under a shared lock.
 */
package unnamed;

import java.util.HashSet;

public final class AdTimingController implements VisibilityListener {
    public final TimingState state;
    public final HashSet<Clock3> listeners = new HashSet<>();

    public final HashSet<NonComparableSentinel> observers = new HashSet<>();

    public final Object lock = new Object();

    public final Clock2 clock;
    public final Monitor monitor;

    public AdTimingController(String clientKey, Clock2 clock) {
        this.state = new TimingState(clientKey, clock);
        this.clock = clock;
        this.monitor = new Monitor();
    }

    public final void addListener(Clock3 listener) {
        Object lockObject = this.lock;
        // HashSet is not synchronized, so additions go through the lock.
        synchronized(lockObject) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        long now = AppGlobals.instance.clock.currentTimeMillis();
        if (isVisible) {

            // For example, hidden at 1000 and shown at 6000 gives 5000. With a timeout of 3000 the
            // value resets to -1; with 8000 it is restored.
            long updateDate = now - this.clock.getLastUpdateTime();
            Long preference = AppConfig.instance.flags.get(FlagKeys.visibilityTimeout);

            if (updateDate > preference) {
                this.state.value = -1;
            } else {
                this.state.value = this.clock.getStoredValue();
            }
        } else {
            this.clock.setLastUpdateTime(now);
            this.clock.setStoredValue(this.state.value);
        }
    }
}
