package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a "Response Info" entry to the JSON built by super.b().
 */
public final class v30 extends k30 {
    public v30(int code, String message, String detail, k30 cause, a40 info) {
        super(code, message, detail, cause);
        this.e = info;
    }

    public final a40 e;

    @Override
    public final String toString() {
        try {
            // Rendered with an indent of 2. A JSONException yields a fixed message instead of
            // propagating.
            return b().toString(2);
        } catch (JSONException ignored) {
            return "Error forming toString output.";
        }
    }

    @Override
    public final JSONObject b() throws JSONException {
        Preference<Boolean> preference;
        a40 info;
        JSONObject jsonObject = super.b();
        preference = FlagKeys.includeResponseInfo;
        // The key is always written. With the flag off, or with no info, its value is the string
        // "null".
        if (AppConfig.instance.flags.get(preference).booleanValue()) {
            info = this.e;
        } else {
            info = null;
        }
        jsonObject.put("Response Info", info == null ? "null" : info.a());
        return jsonObject;
    }
}
