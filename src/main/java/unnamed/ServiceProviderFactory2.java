/*
 * Builds a new CachedRequestService on every get from four providers: the CachedSignal
 * ExpiringCache, the AdRequestDelegate, the Context and the AppInfo.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory2 implements Provider3 {
    /**
     * Supplies the ExpiringCache of CachedSignal passed first to CachedRequestService.
     */
    public final Provider4<ExpiringCache<CachedSignal>> adRequestProvider;
    /**
     * Supplies the AppInfo passed last to CachedRequestService.
     */
    public final Provider4<AppInfo> clockProvider;
    public final Provider4<Context> contextProvider;
    /**
     * Supplies the AdRequestDelegate passed second to CachedRequestService.
     */
    public final Provider4<AdRequestDelegate> settingsProvider;

    public ServiceProviderFactory2(
        Provider4<ExpiringCache<CachedSignal>> adRequestProvider4,
        Provider4<AdRequestDelegate> settingsProvider4,
        Provider4<Context> contextProvider4,
        Provider4<AppInfo> clockProvider4) {

        this.adRequestProvider = adRequestProvider4;
        this.settingsProvider = settingsProvider4;
        this.contextProvider = contextProvider4;
        this.clockProvider = clockProvider4;
    }

    @Override
    public final Object get() {
        // Every get queries all four providers again and passes the results in constructor order:
        // cache, delegate, context, app info.
        return new CachedRequestService(this.adRequestProvider.get(), this.settingsProvider.get(), this.contextProvider.get(), this.clockProvider.get());
    }
}
