/*
 * Builds a new AdOverlayController on every get call from sixteen injected providers. The
 * constructor takes the providers in the same order as the controller's constructor parameters,
 * and get passes their values on in that order. Construction only stores the providers and calls
 * none of them, so no dependency is created until get runs. Whether each dependency is shared or
 * new per call depends on the provider given for it, because get asks every provider again each
 * time. The result is returned as Object to satisfy Provider3.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ServiceFactory8 implements Provider3 {

    /**
     * Fields are declared in an order different from the constructor's. Each one is used only for
     * the type in its declaration.
     */
    public final Provider6<AdCallback> schedulerProvider;

    public final Provider6<AppSettings> sessionProvider;

    public final Provider6<SessionRepository> clockProvider;

    public final Provider6<AdConfig2> authProvider;

    public final Provider6<SettingsStore> executorProvider;

    public final Provider6<Context> contextProvider;

    public final Provider6<ViewTrackingManager> eventProvider;

    public final Provider6<AdRequestDelegate> cacheProvider;

    public final Provider6<JSONObject> jsonProvider;

    public final Provider6<ListenerBroadcaster2> settingsProvider;

    public final Provider6<ConfigHolder> configProvider;

    public final Provider6<AdHolder2> dataProvider;

    public final Provider6<TrackerHolder> loggerProvider;

    public final Provider6<MessageBridge> networkProvider;

    public final Provider6<kf3> storageProvider;

    public final Provider6<StartableSet> analyticsProvider;

    public ServiceFactory8(Provider6<Context> provider6, Provider6<ConfigHolder> provider62, Provider6<JSONObject> provider63, Provider6<MessageBridge> provider64, Provider6<AdHolder2> provider65, Provider6<kf3> provider66, Provider6<StartableSet> provider67, Provider6<ListenerBroadcaster2> provider68, Provider6<AdConfig2> provider69, Provider6<AppSettings> provider610, Provider6<AdRequestDelegate> provider611, Provider6<TrackerHolder> provider612, Provider6<SessionRepository> provider613, Provider6<SettingsStore> provider614, Provider6<ViewTrackingManager> provider615, Provider6<AdCallback> provider616) {
        this.contextProvider = provider6;
        this.configProvider = provider62;
        this.jsonProvider = provider63;
        this.networkProvider = provider64;
        this.dataProvider = provider65;
        this.storageProvider = provider66;
        this.analyticsProvider = provider67;
        this.settingsProvider = provider68;
        this.authProvider = provider69;
        this.sessionProvider = provider610;
        this.cacheProvider = provider611;
        this.loggerProvider = provider612;
        this.clockProvider = provider613;
        this.executorProvider = provider614;
        this.eventProvider = provider615;
        this.schedulerProvider = provider616;
    }

    @Override
    public final Object get() {
        // Each provider is asked exactly once per call, in constructor-parameter order, so a
        // provider that throws stops the build before any later provider is queried.
        return new AdOverlayController(this.contextProvider.get(), this.configProvider.get(), this.jsonProvider.get(), this.networkProvider.get(), this.dataProvider.get(), this.storageProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get(), this.authProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.loggerProvider.get(), this.clockProvider.get(), this.executorProvider.get(), this.eventProvider.get(), this.schedulerProvider.get());
    }
}
