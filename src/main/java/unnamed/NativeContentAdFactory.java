/*
 * Provider that wraps each AdHolder3 from the injected provider in a new ExecutorHolder bound to
 * the shared ThreadPools executor; the module argument is not stored.
 */
package unnamed;

public final class NativeContentAdFactory implements Provider3 {
    public final Provider6<AdHolder3> provider;

    public NativeContentAdFactory(AdModule module, Provider6<AdHolder3> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ExecutorHolder<>(provider.get(), ThreadPools.executor);
    }
}
