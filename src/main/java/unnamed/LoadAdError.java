/*
 * An ad load error that carries response info as well as code, message, detail and cause. toString
 * prints its JSON form indented by two spaces.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a "Response Info" entry to the JSON built by super.toJson().
 */
public final class LoadAdError extends AdError2 {
    public LoadAdError(int code, String message, String detail, AdError2 cause, ResponseInfoWrapper info) {
        super(code, message, detail, cause);
        this.responseInfo = info;
    }

    public final ResponseInfoWrapper responseInfo;

    @Override
    public final String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException ignored) {
            // A JSONException while building the JSON yields this fixed text, so toString never
            // throws it.
            return "Error forming toString output.";
        }
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        Preference<Boolean> preference;
        ResponseInfoWrapper info;
        JSONObject jsonObject = super.toJson();
        preference = FlagKeys.includeResponseInfo;
        // Info is written only when the includeResponseInfo flag is on. When the flag is off, or
        // when no info was given, the entry holds the string "null" rather than JSON null.
        if (AppConfig.instance.flags.get(preference).booleanValue()) {
            info = this.responseInfo;
        } else {
            info = null;
        }
        jsonObject.put("Response Info", info == null ? "null" : info.toJson());
        return jsonObject;
    }
}
