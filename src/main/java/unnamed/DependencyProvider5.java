/*
 * Builds a new ExecutorHolder on each get call. Each holder pairs the ClientService from the
 * injected provider with the shared ThreadPools.executor.
 */
package unnamed;

public final class DependencyProvider5 implements Provider3 {
    public final ProviderModule module;

    public final Provider6<ClientService> clientProvider;

    public DependencyProvider5(ProviderModule module, Provider6<ClientService> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // The client is fetched again on every call, so whether holders share one client is up to
        // clientProvider.
        ClientService clientService = this.clientProvider.get();
        return new ExecutorHolder<>(clientService, ThreadPools.executor);
    }
}
