/*
 * Builds an AppInstanceInfo from the holder's provider, but only when the provider reports itself
 * available for the holder's context; otherwise every field is null. Null id, status and scope
 * strings become empty. The app-id origin is read once per provider under its lock and cached on
 * it. A timeout flag is attached only when the status is "TIME_OUT".
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {
    public final AppInfoHolder holder;

    public AppInfoCallable(AppInfoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        AppInfoHolder appInfoHolder = this.holder;
        String appInstanceId;
        String status;
        String scope;
        String appIdOrigin;
        Long timeout;
        if (appInfoHolder.provider.isAvailable(appInfoHolder.context)) {
            appInstanceId = appInfoHolder.provider.getAppInstanceId(appInfoHolder.context);
            if (appInstanceId == null) {
                appInstanceId = "";
            }
            status = appInfoHolder.provider.getStatus(appInfoHolder.context);
            if (status == null) {
                status = "";
            }
            scope = appInfoHolder.provider.getScope(appInfoHolder.context);
            if (scope == null) {
                scope = "";
            }
            MeasurementBridge provider = appInfoHolder.provider;
            Context context = appInfoHolder.context;
            String origin;
            // Availability is checked again here, so if it changed since the first check the
            // origin ends up null and becomes an empty string below.
            if (!provider.isAvailable(context)) {
                origin = null;
            } else {
                // The origin is resolved once and cached on the provider
                synchronized (provider.lock) {
                    origin = provider.appIdOrigin;
                    if (origin == null) {
                        // Without the measurement API the literal "fa" is cached, so later calls
                        // skip the reflective lookup.
                        origin = MeasurementBridge.hasMeasurementApi(context) ? provider.invokeMethod("getAppIdOrigin", provider.appIdOrigin, ValueConverters::asString) : "fa";
                        provider.appIdOrigin = origin;
                    }
                }
            }
            if (origin == null) {
                appIdOrigin = "";
            } else {
                appIdOrigin = origin;
            }
            if ("TIME_OUT".equals(status)) {
                timeout = AppConfig.settings.flags.get(FlagKeys.TIMEOUT);
            } else {
                timeout = null;
            }
        } else {
            // All-null fields mark an unavailable provider, unlike the empty strings used for
            // missing values from an available one.
            appInstanceId = null;
            status = null;
            scope = null;
            appIdOrigin = null;
            timeout = null;
        }
        AppInstanceInfo appInfo = new AppInstanceInfo(appInstanceId, status, scope, appIdOrigin, timeout);
        return appInfo;
    }
}
