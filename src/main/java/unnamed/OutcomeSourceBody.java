package unnamed;

import org.json.JSONArray;

/**
 * The ids of the notifications behind an outcome, for one kind of influence.
 */
public final class OutcomeSourceBody {
    public JSONArray notificationIds;

    public OutcomeSourceBody(JSONArray notificationIds) {
        this.notificationIds = notificationIds;
    }
}
