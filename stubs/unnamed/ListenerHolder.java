package unnamed;

// Stand-in for a library internal that the first commit's library copy CallbackRunnable3 names.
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
