/*
 * Supplies an ApiService on each get() call. It reads the context, session info, app settings and
 * view-lifecycle providers in that order, builds the service from their current values, and
 * returns it wrapped in an ExecutorHolder together with the shared ThreadPools.executor.
 */
package unnamed;

import android.content.Context;

public final class ApiFactory implements Provider3 {
    public final ProviderModule module;
    public final Provider4<Context> contextProvider;
    public final Provider4<SessionInfo> sessionInfoProvider;
    public final Provider4<AppSettings> appSettingsProvider;
    public final Provider4<ViewLifecycle> viewLifecycleProvider;

    public ApiFactory(ProviderModule provider, Provider4<Context> provider2, Provider4<SessionInfo> provider3, Provider4<AppSettings> provider4, Provider4<ViewLifecycle> provider5) {
        this.module = provider;
        this.contextProvider = provider2;
        this.sessionInfoProvider = provider3;
        this.appSettingsProvider = provider4;
        this.viewLifecycleProvider = provider5;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        SessionInfo sessionInfo = this.sessionInfoProvider.get();
        AppSettings appSettings = this.appSettingsProvider.get();
        ViewLifecycle viewLifecycle = this.viewLifecycleProvider.get();
        // Nothing is cached, so each get() returns a new holder around a new service.
        return new ExecutorHolder<>(new ApiService(context, sessionInfo, appSettings, viewLifecycle), ThreadPools.executor);
    }
}
