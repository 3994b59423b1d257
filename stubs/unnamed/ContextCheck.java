package unnamed;

import android.content.Context;
import android.os.Build;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Whether this app runs as an instant app (PackageManager.isInstantApp, API 26 and later; never
 * on older versions).
 */
public final class ContextCheck {
    private ContextCheck() {
    }

    public static boolean isTrustedContext(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
