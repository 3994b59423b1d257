package unnamed;

import android.content.Intent;

/** Stand-in for the ad SDK's (AdColony's) utilities: no activity of the ad service is at hand to start an intent from. */
public final class ThreadUtil {
    public static boolean startIntent(Intent intent) {
        return false;
    }
}
