package unnamed;

import android.content.Context;

/** Stand-in for the ads SDK's bridge to app measurement (ad unit exposure): measurement is off. */
public final class ExposureController {
    public static boolean isLocal(Context context) {
        return false;
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    public void dispatch(String name, ConfigAction action) {
    }

    public void sendLegacy(Context context, String adUnitId, String method) {
    }
}
