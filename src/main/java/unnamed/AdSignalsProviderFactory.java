/*
 * Supplies a new AdSignals on each get() call by pulling one value from each of five injected
 * providers: context, ad view handle, app settings, session info and ad format. The providers are
 * fixed at construction, either through the constructor or the static create helper, so each call
 * reads the same five sources.
 */
package unnamed;

import android.content.Context;

public final class AdSignalsProviderFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<AdViewHandle> adViewProvider;
    public final Provider4<AppSettings> settingsProvider;
    public final Provider4<SessionInfo> sessionProvider;
    public final Provider4<AdRequest2.AdFormat> formatProvider;

    @Override
    public final Object get() {
        // Each call invokes all five providers in argument order and builds a new AdSignals.
        // Nothing is cached here, so repeated calls produce distinct objects.
        return new AdSignals(this.contextProvider.get(), this.adViewProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.formatProvider.get());
    }
    public AdSignalsProviderFactory(Provider4<Context> contextProvider, Provider4<AdViewHandle> adViewProvider, Provider4<AppSettings> settingsProvider, Provider4<SessionInfo> sessionProvider, Provider4<AdRequest2.AdFormat> formatProvider) {
        this.contextProvider = contextProvider;
        this.adViewProvider = adViewProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.formatProvider = formatProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static AdSignalsProviderFactory create(Provider4<Context> contextProvider, Provider4<AdViewHandle> adViewProvider, Provider4<AppSettings> settingsProvider, Provider4<SessionInfo> sessionProvider, Provider4<AdRequest2.AdFormat> formatProvider) {
        return new AdSignalsProviderFactory(contextProvider, adViewProvider, settingsProvider, sessionProvider, formatProvider);
    }
}
