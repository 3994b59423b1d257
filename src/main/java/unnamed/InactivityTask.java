/*
 * Delayed task that disconnects the host from its service when it runs while still connected,
 * logging the inactivity first. If the host is already disconnected, it does nothing.
 */
package unnamed;

public final class InactivityTask extends DelayedRunnable {
    public final ScreenHost host;

    @Override
    public final void run() {
        ScreenHost host = this.host;
        host.checkThread();
        if (!host.isConnected()) {
            return;
        }
        host.logger().info.log("Inactivity, disconnecting from the service");
        host.disconnect();
    }

    public InactivityTask(ScreenHost host, Dispatcher dispatcher) {
        super(dispatcher);
        this.host = host;
    }
}
