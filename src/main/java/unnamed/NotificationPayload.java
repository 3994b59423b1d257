package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Payload for Notification Services */
public final class NotificationPayload extends JsonConvertible {
    public final String notificationKey;
    public final boolean notificationEnabled;

    //<editor-fold desc="Constructor">
    /**
     * @param notificationKey notification key; omitted from the JSON when null or empty.
     * @param notificationEnabled whether notifications are enabled.
     */
    public NotificationPayload(String notificationKey, boolean notificationEnabled) {
        this.notificationKey = notificationKey;
        this.notificationEnabled = notificationEnabled;
    }
    //</editor-fold>

    //<editor-fold desc="Override Methods">
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        // TextUtils.isEmpty treats null and "" alike, so either leaves the key out. The enabled
        // flag is always written.
        if (!TextUtils.isEmpty(notificationKey)) {
            object.put("fl.notification.key", notificationKey);
        }
        object.put("fl.notification.enabled", notificationEnabled);
        return object;
    }
    //</editor-fold>
}
