/*
 * Creates a new RequestMapper on each get() call from the current context, app settings and
 * request delegate supplied by the three providers.
 */
package unnamed;

import android.content.Context;

public final class RequestMapperFactory implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<AppSettings> settingsProvider;
    public final Provider6<AdRequestDelegate> configProvider;

    public RequestMapperFactory(Provider6<Context> contextProvider, Provider6<AppSettings> settingsProvider, Provider6<AdRequestDelegate> configProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in field order, and each call yields a distinct mapper.
        return new RequestMapper(this.contextProvider.get(), this.settingsProvider.get(), this.configProvider.get());
    }
}
