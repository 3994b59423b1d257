/*
 * Snapshot of a location plus GPS and network enabled flags; only the location is final.
 */
package unnamed;

import android.location.Location;

public final class LocationState {
    public final Location location;
    public boolean gpsEnabled;
    public boolean networkEnabled;
    public LocationState(boolean gpsEnabled,boolean networkEnabled,Location location){
        this.gpsEnabled=gpsEnabled;
        this.networkEnabled=networkEnabled;
        this.location=location;
    }
}
