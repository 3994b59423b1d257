package unnamed;

import android.content.Intent;
import android.graphics.Color;

/** Stand-in for the ad SDK's (AdColony's) utilities: no activity of the ad service is at hand to start an intent from. */
public final class ThreadUtil {
    public static boolean startIntent(Intent intent) {
        return false;
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
