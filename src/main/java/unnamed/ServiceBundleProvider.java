/*
 * Each get call takes one value from each wrapped provider, in config, string, settings order, and
 * builds a new ServiceBundle from them. The bundle therefore reflects what those providers return
 * at that moment.
 */
package unnamed;

public final class ServiceBundleProvider implements Provider3 {
    public final Provider6<AdConfig2> configProvider;
    public final Provider6<String> stringProvider;
    public final Provider6<BundleSettings> settingsProvider;

    public ServiceBundleProvider(Provider6<AdConfig2> configProvider,
                                 Provider6<String> stringProvider,
                                 Provider6<BundleSettings> settingsProvider) {
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ServiceBundle(configProvider.get(), stringProvider.get(), settingsProvider.get());
    }
}
