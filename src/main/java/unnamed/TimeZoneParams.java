package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request parameter carrying a time zone value.
 */
public final class TimeZoneParams extends JsonConvertible {
    public final String timeZone;

    /**
     * @param timeZone the time zone to set; {@code null} is stored as an empty string
     */
    public TimeZoneParams(String timeZone) {
        this.timeZone = timeZone != null ? timeZone : "";
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null or empty zone leaves the key out, so toJson gives "{}".
        if (!TextUtils.isEmpty(timeZone)) {
            json.put("fl.timezone.value", timeZone);
        }
        return json;
    }
}
