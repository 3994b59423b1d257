/*
 * Runnable that reads the host's visibility listener when run and, if one is set, casts it to
 * CallbackDispatcher and calls dispatch; with no listener it does nothing.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public CallbackRunner(final ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        final WindowVisibilityListener listener = this.host.visibilityListener;
        if (listener != null) {
            ((CallbackDispatcher) listener).dispatch();
        }
    }

    public final ActivityHost host;
}
