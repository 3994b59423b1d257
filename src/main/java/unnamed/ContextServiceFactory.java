/*
 * Each get() builds a fresh DataManager from the context, settings store and analytics tracker
 * providers, fetched in that order, so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<SettingsStore3> settingsProvider;
    public final Provider6<AnalyticsTracker> analyticsProvider;

    public ContextServiceFactory(Provider6<Context> contextProvider, Provider6<SettingsStore3> settingsProvider, Provider6<AnalyticsTracker> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // The result is typed as Object, so callers must cast it to DataManager.
        return new DataManager(contextProvider.get(), settingsProvider.get(), analyticsProvider.get());
    }
}
