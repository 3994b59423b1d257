/*
 * Turns one session's id, elapsed start and end times and current state into a JSON object with
 * fixed keys.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStateEvent extends JsonConvertible {

    public final long sessionId;
    public final long startTime;
    public final long endTime;
    public final int state;

    public SessionStateEvent(long sessionId, long startTime, long endTime, int state) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("fl.session.id", this.sessionId);
        jSONObject.put("fl.session.elapsed.start.time", this.startTime);
        // The end time is written only when it is not before the start, so start 500 and end 0
        // omit the key while equal times keep it.
        if (this.endTime >= this.startTime) {
            jSONObject.put("fl.session.elapsed.end.time", this.endTime);
        }
        jSONObject.put("fl.session.id.current.state", this.state);
        return jSONObject;
    }
}
