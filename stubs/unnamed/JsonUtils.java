package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for an AdColony SDK internal (ads are not rebuilt).
/**
 * JSONObject puts that report failure as false instead of throwing.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean putString(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putBoolean(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putInt(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
