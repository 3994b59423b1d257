/*
 * Deferred callback that forwards an activity-created event to the measurement analytics service.
 * From the activity's saved state it passes along only the screen-service entry.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ScreenCreatedTask extends AppMeasurementImpl.AbstractCallback {
    public final Activity activity;

    public final AppMeasurementImpl.ScreenHost listener;
    public final Bundle savedState;


    public ScreenCreatedTask(AppMeasurementImpl.ScreenHost screenHost, Bundle bundle, Activity activity) {
        // AbstractCallback is an inner class of AppMeasurementImpl, so it needs the enclosing instance
        screenHost.appMeasurement.super(true);
        this.listener = screenHost;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Bundle bundle;
        // A null saved state stays null. Otherwise a fresh bundle is built holding just that one
        // key, and only when its value is itself a Bundle, so every other saved key is dropped.
        if (this.savedState != null) {
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object data = this.savedState.get("com.google.app_measurement.screen_service");
                if (data instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) data);
                }
            }
        } else {
            bundle = null;
        }
        // The activity is wrapped in ObjectWrapper2 and sent along with the timestamp inherited
        // from the base callback.
        this.listener.appMeasurement.analytics.onActivityCreated(new ObjectWrapper2<>(this.activity), bundle, timestamp);
    }
}
