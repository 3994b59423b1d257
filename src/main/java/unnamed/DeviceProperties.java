/*
 * Keeps device properties as a string map and serializes them as JSON under the single key
 * "fl.device.properties".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceProperties extends JsonConvertible {
    public final Map<String, String> properties;

    public DeviceProperties(Map<String, String> map) {
        super();
        // Copied, so later changes to the caller's map do not change what is serialized.
        this.properties = new HashMap<>(map);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("fl.device.properties", com.facebook.login.AnalyticsAgentUtils.toJson(this.properties));
        return object;
    }
}
