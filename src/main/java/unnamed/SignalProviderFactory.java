/*
 * Each get wraps the provider's current value and ThreadPools.defaultExecutor in a new
 * ExecutorHolder.
 */
package unnamed;

public final class SignalProviderFactory implements Provider3 {
    public final Provider6<AdSignals> provider;

    public SignalProviderFactory(AdListenerModule module, Provider6<AdSignals> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ExecutorHolder<>(provider.get(), ThreadPools.defaultExecutor);
    }
}
