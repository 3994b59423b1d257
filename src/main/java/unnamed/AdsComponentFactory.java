/*
 * Builds a new AdsComponent on each get call from whatever AdConfig2 and AdCallback the two
 * constructor-supplied providers return at that moment, reading the config provider first.
 */
package unnamed;

public final class AdsComponentFactory implements Provider3 {
    public final Provider6<AdConfig2> configProvider;

    public final Provider6<AdCallback> callbackProvider;

    public AdsComponentFactory(Provider6<AdConfig2> configProvider, Provider6<AdCallback> callbackProvider) {
        this.configProvider = configProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        AdConfig2 config = configProvider.get();
        AdCallback callback = callbackProvider.get();
        return new AdsComponent(config, callback);
    }
}
