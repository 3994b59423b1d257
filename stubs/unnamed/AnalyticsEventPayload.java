package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Content of an ANALYTICS_EVENT frame: the event's name and id, whether it is timed, and whether a
 * timed event has ended.
 */
public final class AnalyticsEventPayload extends JsonConvertible {
    public final String name;
    public final int id;
    public final boolean timed;
    public final boolean ended;

    public AnalyticsEventPayload(String name, int id, boolean timed, boolean ended) {
        this.name = name;
        this.id = id;
        this.timed = timed;
        this.ended = ended;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.event.name", name);
        json.put("fl.event.id", id);
        json.put("fl.event.timed", timed);
        json.put("fl.event.ended", ended);
        return json;
    }
}
