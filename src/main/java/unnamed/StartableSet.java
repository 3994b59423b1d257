/*
 * Registry whose start sends onAdImpression to its AdLifecycleListeners; start is synchronized, so
 * concurrent first calls still dispatch only once.
 */
package unnamed;

import java.util.Set;

public final class StartableSet extends ListenerRegistry<AdLifecycleListener> {

    public boolean started = false;

    public StartableSet(Set<ExecutorHolder<AdLifecycleListener>> listeners) {
        super(listeners);
    }

    /**
     * Notifies all registered listeners once; later calls do nothing.
     */
    public final synchronized void start() {
        if (!started) {
            dispatch(AdLifecycleListener::onAdImpression);
            started = true;
        }
    }
}
