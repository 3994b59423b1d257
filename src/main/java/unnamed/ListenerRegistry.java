/*
 * Pairs each listener with the Executor it is notified on and fans an event out to all of them.
 * Every map access is synchronized on the registry itself, and each callback runs on the
 * listener's own executor as a ListenerEvent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ListenerRegistry<ListenerT> {

    @GuardedBy("this")
    public final Map<ListenerT, Executor> listeners = new HashMap<>();

    /**
     * A listener given twice keeps the later executor, since put replaces the earlier entry.
     */
    public ListenerRegistry(Set<ExecutorHolder<ListenerT>> lists) {
        synchronized (this) {
            for (ExecutorHolder<ListenerT> listener : lists) {
                register(listener.value, listener.executor);
            }
        }
    }


    public final synchronized void dispatch(
            ListenerRegistrar<ListenerT> accepter) {
        for (Map.Entry<ListenerT, Executor> entry : listeners.entrySet()) {
            ListenerT listener = entry.getKey();
            final Executor executor = entry.getValue();
            // execute is called while the lock is held; the listener itself runs whenever its
            // executor schedules it.
            executor.execute(new ListenerEvent(accepter, listener));
        }
    }

    /** dispatch under the name some callers use. */
    public void forEachItem(ListenerRegistrar<ListenerT> accepter) {
        dispatch(accepter);
    }

    public final synchronized void register(ListenerT listener, Executor executor) {
        listeners.put(listener, executor);
    }

}
