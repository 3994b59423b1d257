/*
 * Deferred task that asks the analytics service for user properties matching origin and name, with
 * results going to callback. onStart makes the request using the stored includeSystem flag, while
 * onStop delivers null to callback instead.
 */
package unnamed;

public final class UserPropertiesTask extends AppMeasurementImpl.AbstractCallback {
    public final String origin;
    public final String name;
    public final boolean includeSystem;
    public final BundleResultReceiver callback;
    public final AppMeasurementImpl analytics;

    public UserPropertiesTask(AppMeasurementImpl analytics, String origin, String name, boolean includeSystem, BundleResultReceiver callback) {
        // The qualified super call is needed because AbstractCallback is an inner class of
        // AppMeasurementImpl and must be bound to an instance.
        analytics.super(true);
        this.analytics = analytics;
        this.origin = origin;
        this.name = name;
        this.includeSystem = includeSystem;
        this.callback = callback;
    }

    @Override
    public final void onStart() {
        this.analytics.analytics.getUserProperties(origin, name, includeSystem, callback);
    }

    @Override
    public final void onStop() {
        this.callback.onResult(null);
    }
}
