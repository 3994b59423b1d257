/*
 * A Runnable that reads the host's visibility listener when it runs, not when it is built, and
 * dispatches through it only if the listener is set.
 */
package unnamed;

public final class ListenerNotifier2 implements Runnable {
    public final ActivityHost host;

    public ListenerNotifier2(ActivityHost host) { this.host = host; }

    @Override public final void run() {
        WindowVisibilityListener listener = this.host.visibilityListener;
        if(listener != null) {
            ((CallbackDispatcher)listener).dispatch();
        }
    }
}
