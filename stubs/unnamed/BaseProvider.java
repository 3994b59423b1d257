package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its providers' base.
 * A named source of values of type T for the analytics agent. Observers subscribe; published
 * values reach each of them. All providers share one background thread, so their tasks run one at
 * a time in the order they were given.
 */
public class BaseProvider<T> {
    public static final ExecutorService queue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FlurryProviders");
        thread.setDaemon(true);
        return thread;
    });

    public final String name;
    /** Observers in subscription order; safe to walk while another thread adds or removes. */
    public final Set<LocationResultCallback<T>> listeners = new CopyOnWriteArraySet<>();

    public BaseProvider(String name) {
        this.name = name;
    }

    public void subscribe(LocationResultCallback<T> observer) {
        if (observer != null) {
            listeners.add(observer);
        }
    }

    /** Removes the observer on the queue, after the tasks already given. */
    public void unsubscribe(LocationResultCallback<T> observer) {
        execute(new ListenerRemovalTask(this, observer));
    }

    /** Hands value to every observer, each call as its own task on the queue. */
    public void notifyObservers(T value) {
        execute(new NotifyListenersTask(this, value));
    }

    public void execute(Runnable task) {
        queue.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                AgentLogger.logError(name, "Task failed", t);
            }
        });
    }
}
