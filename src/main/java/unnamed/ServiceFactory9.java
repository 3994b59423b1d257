/*
 * Provider that, on each `get` call, fetches a name, a session and a holder from its three
 * providers in that order, and bundles them into a new `AdSessionBundle`. Nothing is cached
 * between calls.
 */
package unnamed;

public final class ServiceFactory9 implements Provider3 {
    public final Provider6<String> nameProvider;
    public final Provider6<AdSession> infoProvider;
    public final Provider6<AdHolder2> configProvider;

    public ServiceFactory9(Provider6<String> nameProvider, Provider6<AdSession> infoProvider, Provider6<AdHolder2> configProvider) {
        this.nameProvider = nameProvider;
        this.infoProvider = infoProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        String name = nameProvider.get();
        AdSession config = infoProvider.get();
        AdHolder2 context = configProvider.get();
        return new AdSessionBundle(name, config, context);
    }
}
