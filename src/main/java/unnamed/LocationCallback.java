/*
 * Receives one Location per call through onLocationReceived.
 */
package unnamed;

import android.location.Location;

public interface LocationCallback {
    void onLocationReceived(Location location);
}
