package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A value that an analytics frame carries, written out as JSON.
 */
public abstract class EventParam {
    public abstract JSONObject getJson() throws JSONException;
}
