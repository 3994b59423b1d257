package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's native ad engine holder (native ads are not rebuilt): what its web view loader reads. */
public class Repository {
    public final Context context;
    public final LifecycleTracker listenerGroup;
    public final AppSettings versionInfo;
    public final Clock timeoutMillis;
    public final CallbackExecutor callbackExecutor;

    public Repository(Context context, SettingsStore settings, LifecycleTracker lifecycleTracker, AppSettings appSettings,
            Clock clock, RequestContext requestContext, CallbackExecutor callbackExecutor, AdRequestDelegate adRequestDelegate,
            InstreamAdHolder instreamAdHolder, ScheduledExecutorService scheduledExecutor) {
        this.context = context;
        this.listenerGroup = lifecycleTracker;
        this.versionInfo = appSettings;
        this.timeoutMillis = clock;
        this.callbackExecutor = callbackExecutor;
    }
}
