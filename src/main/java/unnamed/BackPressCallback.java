/*
 * When started, wraps the stored activity and reports it as paused to the owning host's
 * measurement analytics, stamped with the timestamp inherited from AbstractCallback.
 */
package unnamed;

import android.app.Activity;

public final class BackPressCallback extends AppMeasurementImpl.AbstractCallback {
  public final AppMeasurementImpl.ScreenHost owner;
  public final Activity activity;
  public BackPressCallback(AppMeasurementImpl.ScreenHost host, Activity activity) {
    // AbstractCallback is an inner class, so its enclosing instance is named here explicitly.
    host.appMeasurement.super(true);
    this.owner = host;
    this.activity = activity;
  }
  @Override
  public final void onStart() {
    ScreenAnalytics analytics = this.owner.appMeasurement.analytics;
    Activity screenContext = this.activity;
    analytics.onActivityPaused(new ObjectWrapper2<>(screenContext), this.timestamp);
  }
}
