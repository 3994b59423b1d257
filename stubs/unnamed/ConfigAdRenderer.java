package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's renderer of an ad from its renderer configuration (no ad is rendered). */
public class ConfigAdRenderer implements AdRenderer {
    public final Context context;
    public final AppSettings settings;
    public final String rendererConfig;
    public final String requestData;
    public final ConfigFetcher fetcher;

    public ConfigAdRenderer(Context context, AppSettings settings, String rendererConfig, String requestData,
            ConfigFetcher fetcher) {
        this.context = context;
        this.settings = settings;
        this.rendererConfig = rendererConfig;
        this.requestData = requestData;
        this.fetcher = fetcher;
    }

    @Override
    public Object createAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder holder) {
        return null;
    }

    @Override
    public void loadAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder holder) {
    }
}
