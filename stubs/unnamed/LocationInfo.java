package unnamed;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its location frame.
 * Content of a LOCATION frame: the precision asked for (-1 = not limited), whether GPS and network
 * location are on, and the last fix when there is one.
 */
public final class LocationInfo extends JsonConvertible {
    public final int precision;
    public final boolean gpsEnabled;
    public final boolean networkEnabled;
    public final Location location;

    public LocationInfo(int precision, boolean gpsEnabled, boolean networkEnabled, Location location) {
        this.precision = precision;
        this.gpsEnabled = gpsEnabled;
        this.networkEnabled = networkEnabled;
        this.location = location;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.precision.value", precision);
        json.put("fl.gps.enabled", gpsEnabled);
        json.put("fl.network.enabled", networkEnabled);
        if (location != null) {
            json.put("fl.latitude", location.getLatitude());
            json.put("fl.longitude", location.getLongitude());
            json.put("fl.horizontal.accuracy", location.getAccuracy());
            json.put("fl.time.epoch.ms", location.getTime());
        }
        return json;
    }
}
