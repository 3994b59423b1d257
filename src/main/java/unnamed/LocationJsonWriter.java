/*
 * Adds the given location to a request JSON object under "uule" as a nested object with radius,
 * lat, long and time fields, and adds nothing when the location is null.
 */
package unnamed;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationJsonWriter implements BundleConsumer {

    public final Location location;

    public LocationJsonWriter(Location location) {
        this.location = location;
    }

    @Override
    public final void apply(Object builder) {
        JSONObject uoObject = (JSONObject) builder;
        try {
            if (location != null) {
                JSONObject nodeObj = new JSONObject();
                Location t = location;
                // Accuracy and time are multiplied by 1000, so the time in milliseconds becomes
                // microseconds. Coordinates are scaled by 10^7 and truncated to long, for example
                // a latitude of 12.5 becomes 125000000.
                Float f = t.getAccuracy() * 1000;
                Long time = t.getTime() * 1000;
                Long lat = (long) (t.getLatitude() * 1E7);
                Long lon = (long) (t.getLongitude() * 1E7);
                nodeObj.put("radius", f);
                nodeObj.put("lat", lat);
                nodeObj.put("long", lon);
                nodeObj.put("time", time);
                uoObject.put("uule", nodeObj);
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and the builder keeps whatever was put into it before
            // the error.
            ParcelUtils2.logError("Failed adding location to the request JSON.", e);
        }
    }
}
