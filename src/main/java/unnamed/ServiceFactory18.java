/*
 * Provider that builds a new ExecutorConfig on every get from values fetched from its two
 * providers.
 */
package unnamed;

public final class ServiceFactory18 implements Provider3 {
    public final Provider6<ServiceModule> serviceProvider;
    public final Provider6<AppComponent2> analyticsProvider;

    public ServiceFactory18(Provider6<ServiceModule> serviceProvider, Provider6<AppComponent2> analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        ServiceModule service = this.serviceProvider.get();
        AppComponent2 component = this.analyticsProvider.get();
        // Nothing is cached, so each get returns a new object.
        return new ExecutorConfig(service, component);
    }
}
