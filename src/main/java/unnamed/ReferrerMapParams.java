/*
 * Serializes a map of referrer keys to value lists into JSON under "fl.referrer.map", keeping only
 * non-empty values and only keys left with at least one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferrerMapParams extends JsonConvertible {
    public final Map<String, List<String>> referrerMap;

    public ReferrerMapParams(Map<String, List<String>> referrerMap) {
        this.referrerMap = referrerMap;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject res = new JSONObject();

        JSONObject referrerMapObj = new JSONObject();
        for (Map.Entry<String, List<String>> entry : referrerMap.entrySet()) {
            JSONArray values = new JSONArray();

            for (String value: entry.getValue()) {
                // TextUtils.isEmpty skips both null and empty strings.
                if (!TextUtils.isEmpty(value)) {
                    values.put(value);
                }
            }

            if (values.length() > 0) {
                referrerMapObj.put(entry.getKey(), values);
            }
        }

        // With nothing left the result is an empty object: {"a": ["", null]} yields {}, while
        // {"a": ["x", ""]} yields {"fl.referrer.map": {"a": ["x"]}}.
        if (referrerMapObj.length() > 0) {
            res.put("fl.referrer.map", referrerMapObj);
        }
        return res;
    }
}
