/*
 * Builds a new SettingsHolder on each get call. It wraps the AdConfig2 that the injected provider
 * returns at that call, not one fetched once at construction.
 */
package unnamed;

public final class SettingsHolderProvider implements Provider3 {

    public final Provider4<AdConfig2> settingsProvider;

    public SettingsHolderProvider(Provider4<AdConfig2> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        AdConfig2 appSettings = settingsProvider.get();
        SettingsHolder settingsHolder = new SettingsHolder(appSettings);
        return settingsHolder;
    }
}
