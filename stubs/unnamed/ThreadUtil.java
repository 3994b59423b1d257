package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Stand-in for the ad SDK's (AdColony's) utilities: no activity of the ad service is at hand to start an intent from. */
public final class ThreadUtil {
    public static boolean startIntent(Intent intent) {
        return false;
    }

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Shows a short message over the app, when the ad service has a context. */
    public static void showMessage(String message, int duration) {
        final android.content.Context context = AppState.getContext();
        if (context != null) {
            runOnMainThread(() -> Toast.makeText(context, message, duration).show());
        }
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
