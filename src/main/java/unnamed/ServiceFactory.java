/*
 * Provider that builds a new TaskBundle on each get call from the current values of its executor,
 * config and view-tracking providers, fetched in that order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider3 {
    public final Provider6<Executor> executorProvider;
    public final Provider6<Config> configProvider;
    public final Provider6<ViewTrackingManager> repoProvider;

    public ServiceFactory(Provider6<Executor> executorProvider,
                          Provider6<Config> configProvider,
                          Provider6<ViewTrackingManager> repoProvider) {

        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public final Object get() {
        // All three providers are asked again on every call, so whether instances are shared
        // depends on those providers.
        return new TaskBundle(executorProvider.get(), configProvider.get(),
                repoProvider.get());
    }
}
