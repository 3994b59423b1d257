/*
 * Runnable that blocks until it can take the ViewMetrics lock, releases it straight away, and then
 * requires the owner's listener to be non-null, throwing NullPointerException otherwise.
 */
package unnamed;

import java.util.Objects;

public final class ReleaseRunnable implements Runnable {

    public final EventDispatcher2 owner;
    public final ViewMetrics lock;

    public ReleaseRunnable(EventDispatcher2 eventDispatcher2, ViewMetrics viewMetrics) {
        this.owner = eventDispatcher2;
        this.lock = viewMetrics;
    }

    @Override
    public final void run() {
        // Waits until no other thread holds the lock.
        synchronized (this.lock) {
        }
        Objects.requireNonNull(this.owner.listener);
    }
}
