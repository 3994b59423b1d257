package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

/**
 * The ad library's device helpers, held as {@code AppConfig.instance.sdkUtils}. Written from its callers: dp to pixels
 * on the context's display, and whether Google Play services (which serves the advertising id) is installed.
 */
public final class SdkUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
