/*
 * Builds a fixed JSON object with two SDK settings, a background flag set to true and a version
 * code string, whatever the input.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkParams extends JsonConvertible {
    public SdkParams(String value) {
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.background.enabled", true);
        json.put("fl.sdk.version.code", "12000300");
        return json;
    }
}
