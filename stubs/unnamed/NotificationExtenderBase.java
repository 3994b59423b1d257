package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the OneSignal push SDK (push, not rebuilt): its notification extender service.
 * Base of the app's notification extender service. Started with a received push's data (the
 * extra "json_payload", a JSON object; "restoring" when shown again), it hands the notification
 * to processNotification on a background thread, as subclasses may download images there, then
 * stops. processNotification returns true when it has shown the notification itself.
 */
public abstract class NotificationExtenderBase extends Service {

    public abstract boolean processNotification(NotificationReceivedResult result);

    /** Returns what processNotification returned; false when the intent holds no valid push data. */
    public final boolean processIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra("json_payload");
        if (json == null) {
            return false;
        }
        PushNotificationPayload payload;
        try {
            payload = PushNotificationPayload.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return false;
        }
        return processNotification(new NotificationReceivedResult(payload, intent.getBooleanExtra("restoring", false)));
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        new Thread(() -> {
            try {
                processIntent(intent);
            } finally {
                stopSelf(startId);
            }
        }, "NotificationExtender").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
