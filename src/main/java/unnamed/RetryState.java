/*
 * Tracks retry attempts and holds delay thresholds. reset clears the counters. resetSynchronized
 * also clears them and, under the allocator's lock, sets the allocator's target size to 0 when it
 * is fixed-size. isExpired compares an elapsed value against either the fast or the base
 * threshold.
 */
package unnamed;

public final class RetryState {

    public int attempts;
    public boolean active;
    public final BufferAllocator lock;
    public long initialDelay;
    public long maxDelay;
    public long baseDelay;
    public long fastDelay;

    /**
     * The counters are cleared outside any lock; only the allocator update is synchronized.
     */
    public final void resetState(boolean synchronize) {
        attempts = 0;
        active = false;
        if (synchronize) {
            synchronized (lock) {
                if (lock.fixedSize) {
                    lock.setTargetSize(0);
                }
            }
        }
    }

    // A non-positive timeout is treated as already reached.
    public final synchronized boolean isExpired(long elapsed, boolean fastMode) {
        long timeout = fastMode ? fastDelay : baseDelay;
        return timeout <= 0 || elapsed >= timeout;
    }

    public final void reset() {
        resetState(false);
    }

    public final void resetSynchronized() {
        resetState(true);
    }

    public RetryState() {
        this.lock = new BufferAllocator();
        // No unit is fixed here; the values must share the unit of the elapsed argument. For
        // example, with elapsed 3000000 and fastMode false, the timeout is 2500000, so isExpired
        // returns true.
        this.initialDelay = 15000000L;
        this.maxDelay = 30000000L;
        this.baseDelay = 2500000L;
        this.fastDelay = 5000000L;
    }
}
