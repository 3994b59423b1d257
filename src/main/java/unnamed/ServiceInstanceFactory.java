/*
 * Builds a new ServiceImpl on each get call from the shared background executor and fresh values
 * from the two injected providers.
 */
package unnamed;

public final class ServiceInstanceFactory implements Provider3 {
    public final Provider4<Repository> firstProvider;
    public final Provider4<Settings2> secondProvider;
    public ServiceInstanceFactory(Provider4<CallbackExecutor> executorServiceProvider, Provider4<Repository> firstProvider, Provider4<Settings2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The executor comes from the static ThreadPools.backgroundExecutor field, read on every
        // call.
        CallbackExecutor executorServiceProvider = ThreadPools.backgroundExecutor;
        Repository firstProvider = this.firstProvider.get();
        Settings2 secondProvider = this.secondProvider.get();
        return new ServiceImpl(executorServiceProvider, firstProvider, secondProvider);
    }
}
