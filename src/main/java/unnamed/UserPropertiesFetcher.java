/*
 * Fetches user properties from the connected measurement service and publishes them through a
 * shared AtomicReference. It holds that reference's monitor while working and notifies it when
 * done, so a thread waiting on the same object can read the result afterwards. With no service, or
 * on a RemoteException, an empty list is stored instead.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {

    public final ResultHandle callback;
    public final AnalyticsImpl measurement;
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String name;
    public final boolean includeAll;

    public UserPropertiesFetcher(AnalyticsImpl localMeasurement, AtomicReference result, String appId, String origin, String name, boolean includeAll, ResultHandle iEventCallback){
        this.measurement = localMeasurement;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeAll = includeAll;
        this.callback = iEventCallback;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                RemoteEventService2 service = this.measurement.service;
                if (service == null) {
                    AnalyticsImpl localMeasurement = this.measurement;
                    localMeasurement.logger().error.log("(legacy) Failed to get user properties; not connected to service",
                            MeasurementLogger.wrap(this.appId), this.origin, this.name);
                    this.result.set(Collections.emptyList());
                    return;
                }
                // An empty or null appId selects the per-app lookup that also takes the callback.
                // Otherwise the lookup by appId is used.
                if (TextUtils.isEmpty(this.appId)) {
                    this.result.set(
                            service.getUserPropertiesForApp(this.origin, this.name, this.includeAll, this.callback));
                } else {
                    this.result.set(
                            service.getUserProperties(
                                    this.appId, this.origin, this.name,
                                    this.includeAll));
                }
                // Only reached after a successful call, never on the early return or an exception.
                this.measurement.markServiceUsed();
            } catch (RemoteException e) {
                this.measurement.logger().error.log("(legacy) Failed to get user properties; remote exception",
                        MeasurementLogger.wrap(this.appId), this.origin, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Runs on every path, including the early return, so a thread already waiting on
                // result is woken after a value is set. notify wakes only one such thread.
                this.result.notify();
            }
        }
    }
}
