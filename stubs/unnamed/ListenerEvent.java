package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Hands one registered listener to a dispatch action; ListenerRegistry runs one per listener on
 * that listener's executor.
 */
public final class ListenerEvent<ListenerT> implements Runnable {
    public final ListenerRegistrar<ListenerT> action;
    public final ListenerT listener;

    public ListenerEvent(ListenerRegistrar<ListenerT> action, ListenerT listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void run() {
        action.register(listener);
    }
}
