/*
 * Provider that assembles a FeatureManager from three injected providers: context, settings and
 * app info.
 */
package unnamed;

import android.content.Context;

public final class FactoryProvider implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<AppSettings> settingsProvider;
    public final Provider6<AppInfo> logProvider;

    public FactoryProvider(Provider6<Context> contextProvider, Provider6<AppSettings> settingsProvider, Provider6<AppInfo> logProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new FeatureManager and calls every provider again, so nothing is
        // cached here.
        return new FeatureManager(this.contextProvider.get(), this.settingsProvider.get(), this.logProvider.get());
    }
}
