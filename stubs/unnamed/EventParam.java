package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * A value that an analytics frame carries, written out as JSON.
 */
public abstract class EventParam {
    public abstract JSONObject getJson() throws JSONException;
}
