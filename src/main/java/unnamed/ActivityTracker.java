/*
 * Holds the shared screen-tracking state: the lifecycle callbacks, open screen events keyed by
 * activity string, and the current screen.
 */
package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class ActivityTracker {

  public static ActivityTracker instance = null;
  public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
  public Map<String, ScreenTimeEvent> sessions = new HashMap<>();
  public ScreenTimeEvent currentScreen;

}
