package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Stand-in for the Paytm payment SDK's utilities (a billing service, not rebuilt here), under the
 * name the app's code uses: the network check before a checkout, and its debug log.
 */
public final class PaymentUtils {
    private static final String TAG = "PaytmStandIn";

    private PaymentUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static void log() {
        Log.d(TAG, "checkout step");
    }

    public static void logException(Exception e) {
        Log.e(TAG, "checkout failed", e);
    }
}
