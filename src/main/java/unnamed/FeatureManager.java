/*
 * Holds an application context, an AppInfo, and an initially empty map from string keys to
 * AppContextHolder instances.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FeatureManager {

  public final Map<String, AppContextHolder> factories = new HashMap<>();
  public final Context context;
  public final AppInfo analytics;

  public FeatureManager(Context context, AppSettings settings, AppInfo analytics) {
    this.context = context;
    this.analytics = analytics;
  }


}
