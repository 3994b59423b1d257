/*
 * Provider that returns the current SettingsHolder's JSON on each get call; the Module argument is
 * not kept.
 */
package unnamed;

public final class DelegatingProvider implements Provider3 {
    public final Provider6<SettingsHolder> settingsProvider;

    public DelegatingProvider(Module module, Provider6<SettingsHolder> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return this.settingsProvider.get().getJson();
    }
}
