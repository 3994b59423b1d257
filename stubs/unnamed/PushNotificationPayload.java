package unnamed;

import org.json.JSONObject;

/** Stand-in for the OneSignal push SDK (push, not rebuilt): a notification's payload.
 * A received push notification's content, read from the push data (JSON) under the push SDK's
 * keys: "title", "alert" (body), "bicon" (big picture URL), "licon" (large icon URL), "bgac"
 * (accent colour, hex ARGB) and "vis" (lock-screen visibility, 1 = public when absent).
 */
public final class PushNotificationPayload {
    public String title;
    public String body;
    public String bigPicture;
    public String largeIcon;
    public String accentColor;
    public int lockScreenVisibility = 1;
    public JSONObject rawPayload;

    public static PushNotificationPayload fromJson(JSONObject json) {
        PushNotificationPayload payload = new PushNotificationPayload();
        payload.rawPayload = json;
        payload.title = json.optString("title", null);
        payload.body = json.optString("alert", null);
        payload.bigPicture = json.optString("bicon", null);
        payload.largeIcon = json.optString("licon", null);
        payload.accentColor = json.optString("bgac", null);
        payload.lockScreenVisibility = json.optInt("vis", 1);
        return payload;
    }
}
