package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a Flurry SDK internal (the app-state frame's values; analytics is not rebuilt): previous and current state. */
public final class Dimensions extends JsonConvertible {
    public final int previous;
    public final int current;

    public Dimensions(int previous, int current) {
        this.previous = previous;
        this.current = current;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.app.previous.state", previous);
        json.put("fl.app.current.state", current);
        return json;
    }
}
