package unnamed;

import android.location.Location;

// Stand-in for a OneSignal SDK internal: the location controller that hands the last location to its listeners (none are kept here).
public final class LocationHelper {
    public static Location lastLocation;

    public static void reset() {
    }

    public static void notifyListeners(Location location) {
    }
}
