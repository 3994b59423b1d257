package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its origin frame.
 * Content of an ORIGIN_ATTRIBUTE frame: the name of an origin (a framework or plug-in) that uses
 * the analytics agent.
 */
public final class OriginAttribute extends JsonConvertible {
    public final String origin;

    public OriginAttribute(String origin) {
        this.origin = origin;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.origin.attribute.name", origin);
        return json;
    }
}
