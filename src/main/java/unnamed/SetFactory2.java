/*
 * Wraps the set that the provider returns into a MultiListenerDispatcher, reading the provider
 * again on every get().
 */
package unnamed;

import java.util.Set;

public final class SetFactory2 implements Provider3 {
    public final Provider6<Set<ExecutorHolder<AdDescriptor>>> provider;


    public SetFactory2(Provider6<Set<ExecutorHolder<AdDescriptor>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<AdDescriptor>> receivers = provider.get();

        return new MultiListenerDispatcher(receivers);
    }

}
