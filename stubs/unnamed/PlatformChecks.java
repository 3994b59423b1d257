package unnamed;

import android.os.Build;

/** Stand-in for the Google Mobile Ads SDK's internal platform version checks (ads are not rebuilt). */
public final class PlatformChecks {
    /** From Android 11 on, reading the network type needs a permission the ads SDK may not have. */
    public static boolean isNetworkTypeGated() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
