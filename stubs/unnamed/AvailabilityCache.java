package unnamed;

import android.content.Context;

/** Stand-in for a Play services internal (not rebuilt): caches availability per client; with no Play services every client reads as available (0). */
public class AvailabilityCache {
    public final AvailabilityInfo availability;

    public AvailabilityCache(AvailabilityInfo availability) {
        this.availability = availability;
    }

    public int getAvailability(Context context, ApiClient2.Connection connection) {
        return 0;
    }
}
