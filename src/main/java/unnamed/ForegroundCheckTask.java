/*
 * Runnable that, under the monitor's lock, marks an AppForegroundMonitor as backgrounded and
 * notifies its listeners.
 */
package unnamed;

public final class ForegroundCheckTask implements Runnable {
    public final AppForegroundMonitor monitor;

    public ForegroundCheckTask(AppForegroundMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        synchronized (this.monitor.lock) {
            // The monitor is flipped only if it is both foreground and paused; otherwise its state
            // is left unchanged.
            if (this.monitor.foreground && this.monitor.paused) {
                this.monitor.foreground = false;
                ParcelUtils2.logMessage("App went background");
                for (VisibilityListener listener : this.monitor.listeners) {
                    // Each listener has its own try, so one throwing listener does not stop the
                    // rest.
                    try {
                        listener.onVisibilityChanged(false);
                    } catch (Exception e) {
                        ParcelUtils2.logError("", e);
                    }
                }
            } else {
                ParcelUtils2.logMessage("App is still foreground");
            }
        }
    }
}
