package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the OneSignal push SDK (push, not rebuilt): an outcome.
 * An outcome (a named event the push SDK reports) with the notifications that influenced it, its
 * weight (0 = none) and when it happened (seconds; 0 = now).
 */
public final class OutcomeParams {
    public final String outcomeId;
    public final OutcomeSource source;
    public final float weight;
    public final long timestamp;

    public OutcomeParams(String outcomeId, OutcomeSource source, float weight, long timestamp) {
        this.outcomeId = outcomeId;
        this.source = source;
        this.weight = weight;
        this.timestamp = timestamp;
    }

    /** {"id", "sources": {"direct"/"indirect": {"notification_ids"}}, "weight" when > 0, "timestamp" when > 0}. */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", outcomeId);
        if (source != null) {
            JSONObject sources = new JSONObject();
            if (source.directBody != null) {
                sources.put("direct", new JSONObject().put("notification_ids", source.directBody.notificationIds));
            }
            if (source.indirectBody != null) {
                sources.put("indirect", new JSONObject().put("notification_ids", source.indirectBody.notificationIds));
            }
            json.put("sources", sources);
        }
        if (weight > 0) {
            json.put("weight", weight);
        }
        if (timestamp > 0) {
            json.put("timestamp", timestamp);
        }
        return json;
    }
}
