/*
 * Provider whose get fetches the current set of executor-bound Resettable listeners and wraps it
 * in a new ListenerBroadcaster, so each call returns a separate broadcaster instance.
 */
package unnamed;

import java.util.Set;

public final class DispatcherSetProvider implements Provider3 {
    public final Provider6<Set<ExecutorHolder<Resettable>>> provider;

    public DispatcherSetProvider(Provider6<Set<ExecutorHolder<Resettable>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<Resettable>> listeners = this.provider.get();
        return new ListenerBroadcaster(listeners);
    }
}
