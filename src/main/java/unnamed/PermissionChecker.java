/*
 * Checks runtime permissions against the shared AppContext.context and caches the results for
 * location and network state in static AtomicBooleans after the first query.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PermissionChecker {

    public static AtomicBoolean fineLocationGranted;
    public static AtomicBoolean extraPermission;
    public static AtomicBoolean networkStateGranted;

    /**
     * Returns false when no context has been set, so a check made before AppContext.context exists
     * reports the permission as missing.
     */
    public static boolean checkPermission(String permission) {
        if (AppContext.context == null) {
            return false;
        } else {
            return AppContext.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * The first result is kept, including a false caused by a missing context; later grants or
     * revocations are not seen, since the flag is set only while it is null.
     */
    public static boolean hasFineLocationPermission() {
        if (fineLocationGranted != null) {
            return fineLocationGranted.get();
        }
        fineLocationGranted = new AtomicBoolean(
                checkPermission("android.permission.ACCESS_FINE_LOCATION"));
        return fineLocationGranted.get();
    }

    public static boolean hasNetworkStatePermission() {
        if (networkStateGranted != null) {
            return networkStateGranted.get();
        }
        networkStateGranted = new AtomicBoolean(
                checkPermission("android.permission.ACCESS_NETWORK_STATE"));
        return networkStateGranted.get();
    }
}
