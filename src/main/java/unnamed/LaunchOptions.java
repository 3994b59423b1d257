/*
 * Event parameter that serializes a key and its list of string values into a JSON object under the
 * launch-options field names. The values keep their list order in a JSON array.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchOptions extends EventParam {
    public final String key;
    public final List<String> values;

    public LaunchOptions(String key, List<String> values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public final JSONObject getJson() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        // An empty list gives an empty array, and a null list throws a NullPointerException here.
        for (String value : this.values) {
            jSONArray.put(value);
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("fl.launch.options.key", this.key);
        jSONObject.put("fl.launch.options.values", jSONArray);
        return jSONObject;
    }
}
