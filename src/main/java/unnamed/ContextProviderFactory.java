/*
 * Builds a fresh ExecutorHolder on every get, pairing the AdHolder3 from its provider with the
 * static ThreadPools.executor.
 */
package unnamed;

public final class ContextProviderFactory implements Provider3 {
    public final Provider4<AdHolder3> provider;

    public ContextProviderFactory(AdModule adModule, Provider4<AdHolder3> provider4) {
        this.provider = provider4;
    }

    @Override
    public final Object get() {
        return new ExecutorHolder(this.provider.get(), ThreadPools.executor);
    }
}
