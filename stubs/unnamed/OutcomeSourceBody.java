package unnamed;

import org.json.JSONArray;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * The ids of the notifications behind an outcome, for one kind of influence.
 */
public final class OutcomeSourceBody {
    public JSONArray notificationIds;

    public OutcomeSourceBody(JSONArray notificationIds) {
        this.notificationIds = notificationIds;
    }
}
