/*
 * Holds a JSON object with a tag, a label and an enabled flag; source is copied from the given
 * settings' appId at construction.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload {
    public final JSONObject json;
    public final String tag;
    public final String label;
    public final boolean enabled;
    public final String source;

    public JsonPayload(String tag, AppSettings settings, String label, JSONObject json, boolean enabled) {
        this.source = settings.appId;
        this.json = json;
        this.tag = tag;
        this.label = label;
        this.enabled = enabled;
    }
}
