/*
 * Builds a listener broadcaster on each request by fetching a set from the set provider and
 * handing it to the module.
 */
package unnamed;

import java.util.Set;

public final class ProvidedSetFactory2 implements Provider3 {
    public final ProviderModule module;
    public final Provider6<Set<ExecutorHolder<Resettable>>> setProvider;

    public ProvidedSetFactory2(
            ProviderModule module,
            Provider6<Set<ExecutorHolder<Resettable>>> setProvider) {
        this.module = module;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // The set provider is asked again on every get(), so each call passes the module whatever
        // set that provider returns at that moment.
        ListenerBroadcaster result = module.provideListenerBroadcaster(setProvider.get());
        // A null from the module fails at once with a NullPointerException instead of passing null
        // on to whoever called get().
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
