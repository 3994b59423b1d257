package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

/** Stand-in for the Google Mobile Ads SDK (ads, not rebuilt): its device helpers.
 * The ad library's device helpers, held as {@code AppConfig.instance.sdkUtils}. Written from its callers: dp to pixels
 * on the context's display, and whether Google Play services (which serves the advertising id) is installed.
 */
public final class SdkUtils {
    public static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Sends a ping of this type with these parameters; no ad server is reached here, so none is sent. */
    public static void sendPing(Context context, String sdkVersion, String type, android.os.Bundle params, StringListener sender) {
    }

    public static final String adViewClass = "com.google.android.gms.ads.AdView";
    public static final String adLoaderClass = "com.google.android.gms.ads.AdLoader";
    public static final String interstitialAdClass = "com.google.android.gms.ads.InterstitialAd";
    public static final String publisherAdViewClass = "com.google.android.gms.ads.doubleclick.PublisherAdView";
    public static final String publisherInterstitialAdClass = "com.google.android.gms.ads.doubleclick.PublisherInterstitialAd";
    public static final String searchAdViewClass = "com.google.android.gms.ads.search.SearchAdView";

    /** This device's id for test-device matching: none, since no ad server is asked. */
    public static String deviceId(Context context) {
        return null;
    }

    public static int toPixels(android.util.DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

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
