/*
 * Fails an adapter's initialization if it has not finished by the time this runs: it records a
 * failed status with the elapsed time, signals the failure and completes the future with false.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
    public final AdsInitializer owner;
    public final Object initializationLock;
    public final SettableFutureWrapper future;
    public final String adapterName;
    public final long startTime;

    public TimeoutRunnable(AdsInitializer owner, Object initializationLock, SettableFutureWrapper future, String adapterName, long startTime) {
        this.owner = owner;
        this.initializationLock = initializationLock;
        this.future = future;
        this.adapterName = adapterName;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        // Holding the shared lock makes the isDone check and the failure writes one step for any
        // other code that uses the same lock.
        synchronized (this.initializationLock) {
            // Marks the adapter as timed out if it has not finished yet
            if (!this.future.isDone()) {
                // Example: a start of 1000 on the clock and a run at 1500 give 500, which is
                // stored in the status.
                int elapsed = (int) (AppGlobals.instance.clock.elapsedRealtime() - this.startTime);
                owner.adapterStatusMap.put(this.adapterName, new AdapterStatusParcel(this.adapterName, false, elapsed, "Timeout."));
                owner.signals.onAdapterInitializationFailed(this.adapterName, "timeout");
                this.future.setValue(Boolean.FALSE);
            }
        }
    }
}
