package unnamed;

/**
 * Holds a completion listener under a lock (CallbackRunnable3 calls it, if still set).
 */
public class ListenerHolder {
    public interface Listener {
        void onComplete();
    }

    public final Object lock = new Object();
    public Listener listener;
}
