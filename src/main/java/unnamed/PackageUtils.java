package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {

  public static final String TAG = "";

  /*
   * Returns the package name of the context, or an empty string if it can't be read.
   */
  public static String getPackageName(Context context) {
    PackageInfo info = null;

    if (context != null) {
      try {
        info = context.getPackageManager()
            .getPackageInfo(context.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException exception) {
        AgentLogger.log(3, TAG, "Cannot find package info for package: "
            + context.getPackageName());
      }
    }

    return (info != null && info.packageName != null) ? info.packageName : "";
  }
}
