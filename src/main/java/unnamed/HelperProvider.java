/*
 * Each get call reads the current ContestSettings from the provider and wraps it in a new
 * BundleProviderFactory, so nothing is cached between calls.
 */
package unnamed;

public final class HelperProvider implements BindingFactory {
    public final Provider6<ContestSettings> provider;

    @Override
    public final Object get() {
        ContestSettings contestInfo = provider.get();
        return new BundleProviderFactory(contestInfo);
    }

    public HelperProvider(Provider6<ContestSettings> provider) {
        this.provider = provider;
    }
}
