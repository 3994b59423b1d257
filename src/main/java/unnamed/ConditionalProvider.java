/*
 * Chooses between two injected sources on each get. It returns the primary one when the settings
 * object has a config and the PRIMARY_SOURCE_ENABLED flag is true, and the fallback one otherwise.
 */
package unnamed;

import java.util.Objects;

public final class ConditionalProvider implements Provider3 {
    public final Provider6<AdRequestDelegate> settingsProvider;
    public final Provider6<PrimarySource> primaryProvider;
    public final Provider6<FallbackSource> fallbackProvider;

    @Override
    public final Object get() {
        // All three providers are queried before the choice is made, so both sources are obtained
        // even though only one is returned.
        AdRequestDelegate settings = this.settingsProvider.get();
        PrimarySource mobilePrefetch = this.primaryProvider.get();
        FallbackSource webviewPrefetch = this.fallbackProvider.get();

        Object result;
        if (settings.getConfig() != null && AppConfig.instance.flags.get(FlagKeys.PRIMARY_SOURCE_ENABLED).booleanValue()) {
            result = mobilePrefetch;
        } else {
            result = webviewPrefetch;
        }
        // A null choice throws NullPointerException with this message instead of being returned.
        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public ConditionalProvider(Provider6<AdRequestDelegate> settingsProvider, Provider6<PrimarySource> primaryProvider, Provider6<FallbackSource> fallbackProvider) {
        this.settingsProvider = settingsProvider;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
    }
}
