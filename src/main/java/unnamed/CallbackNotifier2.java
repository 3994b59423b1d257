/*
 * Captures a dispatcher and an index at construction, so dispatch with that index happens whenever
 * the runnable is later executed.
 */
package unnamed;

/**
 * Passes the stored index on to the dispatcher.
 */
public final class CallbackNotifier2 implements Runnable {

    public final RendererEvents.Dispatcher callback;
    public final int index;

    public CallbackNotifier2(RendererEvents.Dispatcher callback, int index) {
        this.callback = callback;
        this.index = index;
    }


    @Override
    public final void run() {
        callback.dispatch(index);
    }
}
