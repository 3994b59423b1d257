package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a Flurry SDK internal (not rebuilt): the content of a page or event frame. */
public class AnalyticsEventData extends JsonConvertible {
    public final String page;
    public final String eventName;

    public AnalyticsEventData(String page, String eventName) {
        this.page = page;
        this.eventName = eventName;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("fl.page", page).put("fl.event.name", eventName);
    }
}
