package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Permission checks against the app context.
 */
public final class PermissionUtils {
    /** The coarse-location answer, kept after its first check (LocationProvider fills it). */
    public static AtomicBoolean coarseLocationGranted;

    private PermissionUtils() {
    }

    /** False without an app context. */
    public static boolean hasPermission(String permission) {
        Context context = AppContext.context;
        return context != null
                && context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasFineLocationPermission() {
        return hasPermission("android.permission.ACCESS_FINE_LOCATION");
    }
}
