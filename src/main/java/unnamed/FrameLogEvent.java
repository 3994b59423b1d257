/*
 * Wraps a frame-log counter and turns it into a one-key JSON object under "fl.frame.log.counter".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrameLogEvent extends JsonConvertible {
    public final long counter;

    public FrameLogEvent(long counter) {
        this.counter = counter;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.frame.log.counter", this.counter);
        return json;
    }
}
