package unnamed;

import android.content.Context;

/** Stand-in for a Play services internal (not rebuilt): the availability error notifications, which are never shown here. */
public final class AvailabilityNotifications {
    public static void cancelAvailabilityErrorNotifications(Context context) {
    }
}
