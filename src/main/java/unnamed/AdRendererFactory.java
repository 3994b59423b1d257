/*
 * Assembles a ConfigAdRenderer from four injected providers: context, app settings, ad
 * configuration and config fetcher. Each get() call pulls fresh values from every provider. It
 * returns null when the ad configuration carries no renderer config, so callers must handle a null
 * result.
 */
package unnamed;

import android.content.Context;

public final class AdRendererFactory implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<AppSettings> settingsProvider;
    public final Provider6<AdConfig2> adConfigProvider;
    public final Provider6<ConfigFetcher> fetcherProvider;

    public AdRendererFactory(AdModule2 adModule, Provider6<Context> contextProvider, Provider6<AppSettings> settingsProvider, Provider6<AdConfig2> adConfigProvider, Provider6<ConfigFetcher> fetcherProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.adConfigProvider = adConfigProvider;
        this.fetcherProvider = fetcherProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order.
     */
    public static AdRendererFactory create(AdModule2 adModule, Provider6<Context> contextProvider, Provider6<AppSettings> settingsProvider, Provider6<AdConfig2> adConfigProvider, Provider6<ConfigFetcher> fetcherProvider) {
        return new AdRendererFactory(adModule, contextProvider, settingsProvider, adConfigProvider, fetcherProvider);
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AppSettings appSettings = this.settingsProvider.get();
        AdConfig2 adConfig = this.adConfigProvider.get();
        ConfigFetcher configFetcher = this.fetcherProvider.get();
        // The renderer also reads adConfig.requestInfo.data, so requestInfo must be non-null
        // whenever rendererConfig is set.
        if (adConfig.rendererConfig != null) {
            return new ConfigAdRenderer(context, appSettings, adConfig.rendererConfig, adConfig.requestInfo.data, configFetcher);
        }
        return null;
    }
}
