/*
 * Describes an outcome event with its notification attribution, builds one from OutcomeParams and
 * turns it into JSON. fromPayload prefers direct attribution, falls back to indirect and otherwise
 * marks the event unattributed. toJSONObject leaves out empty or non-positive optional values,
 * while equals and hashCode cover all five fields.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public class OutcomeEvent {
    public SessionInfluence session;
    public JSONArray notificationIds;
    public String name;
    public long timestamp;
    /**
     * Boxed, but the constructor sets it from a float argument, so it is non-null after
     * construction.
     */
    public Float weight;

    public static OutcomeEvent fromPayload(OutcomeParams outcomeParams) {
        // This default stays when there is no source, or when neither body lists any notification
        // ids.
        SessionInfluence session = SessionInfluence.UNATTRIBUTED;
        JSONArray notificationIds = null;

        OutcomeSource outcomeAttribution = outcomeParams.source;
        if (outcomeAttribution != null) {
            OutcomeSourceBody direct = outcomeAttribution.directBody;
            // Direct wins whenever it lists at least one id, and indirect is checked only
            // otherwise. A source with both is therefore recorded as DIRECT.
            if (direct != null && direct.notificationIds != null && direct.notificationIds.length() > 0) {
                session = SessionInfluence.DIRECT;
                notificationIds = outcomeAttribution.directBody.notificationIds;
            } else {
                OutcomeSourceBody indirect = outcomeAttribution.indirectBody;
                if (indirect != null && indirect.notificationIds != null && indirect.notificationIds.length() > 0) {
                    session = SessionInfluence.INDIRECT;
                    notificationIds = outcomeAttribution.indirectBody.notificationIds;
                }
            }
        }

        return new OutcomeEvent(
                session,
                notificationIds,
                outcomeParams.outcomeId,
                outcomeParams.timestamp,
                outcomeParams.weight
        );
    }

    public OutcomeEvent(SessionInfluence session, JSONArray notificationIds, String name, long timestamp, float weight) {
        this.session = session;
        this.notificationIds = notificationIds;
        this.name = name;
        this.timestamp = timestamp;
        this.weight = weight;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();

        // A null or empty id array is left out rather than written as an empty array.
        if (notificationIds != null && notificationIds.length() > 0) {
            json.put("notification_ids", notificationIds);
        }
        json.put("id", name);
        // Weight and timestamp are written only when positive. With a weight of 0 and a timestamp
        // of 0, the JSON holds just the id and any notification ids.
        if (weight > 0) {
            json.put("weight", weight);
        }
        if (timestamp > 0) {
            json.put("timestamp", timestamp);
        }

        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || OutcomeEvent.class != o.getClass()) return false;

        OutcomeEvent that = (OutcomeEvent) o;

        // session and name are dereferenced here, so both must be non-null. notificationIds may be
        // null.
        if (!session.equals(that.session)) return false;
        if (!Objects.equals(notificationIds, that.notificationIds)) return false;
        if (!name.equals(that.name)) return false;
        if (timestamp != that.timestamp) return false;
        return weight.equals(that.weight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(session, notificationIds, name, timestamp, weight);
    }

    @Override
    public String toString() {
        return "OutcomeEvent{" +
                "session=" + session +
                ", notificationIds=" + notificationIds +
                ", name='" + name + '\'' +
                ", timestamp=" + timestamp +
                ", weight=" + weight +
                '}';
    }
}
