/*
 * Serialises reported identifiers and the ad-tracking flag to JSON: toJson nests the id map, keyed
 * by IdType name, under fl.reported.id and writes the flag under fl.ad.tracking.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingParams extends JsonConvertible {
    public final Map<IdType, String> reportedIds;
    public final boolean adTrackingEnabled;

    public TrackingParams(Map<IdType, String> map,
                          boolean adTrackingEnabled) {
        // Copies the incoming map so later changes to the caller's map do not reach the stored
        // ids; a null map throws here.
        this.reportedIds = new HashMap<>(map);
        this.adTrackingEnabled = adTrackingEnabled;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject idsMap = new JSONObject();
        for (Map.Entry<IdType, String> entry : reportedIds.entrySet()) {
            // Keys are written by enum constant name, so renaming an IdType constant
            // changes the JSON key.
            idsMap.put(entry.getKey().name(), entry.getValue());
        }
        json.put("fl.reported.id", idsMap);
        json.put("fl.ad.tracking", this.adTrackingEnabled);
        return json;
    }
}
