/*
 * Analytics event carrying a screen orientation; the static applyOrientation dispatches one
 * through the Router only when the orientation is defined and differs from the last one
 * dispatched.
 */
package unnamed;

import android.content.res.Configuration;

public final class AppOrientationEvent extends AnalyticsEvent {

  public static int lastOrientation;

  public static void applyOrientation(int orientation) {
    if (orientation == Configuration.ORIENTATION_UNDEFINED) {
      return;
    }
    if (lastOrientation == orientation) {
      return;
    }

    // Recorded before dispatch, so a second call with the same value returns early.
    lastOrientation = orientation;

    AppOrientationEvent event = new AppOrientationEvent(new OrientationParam(orientation));
    Router.getInstance().dispatch(event);
  }

  public AppOrientationEvent(JsonConvertible param) {
    super(param);
  }

  @Override
  public final ConnectivityType getType() {
    return ConnectivityType.APP_ORIENTATION;
  }
}
