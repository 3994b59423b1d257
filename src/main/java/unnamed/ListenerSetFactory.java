/*
 * Provider that fetches the listener set from its injected provider on each `get` call and wraps
 * that set in a new `EventDispatcher`, so nothing is cached between calls.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetFactory implements Provider3 {
    public final Provider6<Set<ExecutorHolder<Listener2>>> listenersProvider;

    public ListenerSetFactory(Provider6<Set<ExecutorHolder<Listener2>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<Listener2>> listeners = this.listenersProvider.get();
        return new EventDispatcher(listeners);
    }
}
