package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.io.IOException;

import org.json.JSONObject;

/** Stand-in for the OneSignal push SDK's notification-manager and REST helpers; its push server is not rebuilt:
 * sendRequest answers every request with its failure callback.
 */
public final class NotificationManagerHelper {
    private NotificationManagerHelper() {
    }

    /** The app's notifications now on the status bar; none when the manager is missing. */
    public static StatusBarNotification[] getActiveNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager == null ? new StatusBarNotification[0] : manager.getActiveNotifications();
    }

    /**
     * The push SDK's REST call: GET when method is null, else PUT or POST with the JSON body.
     * The push server is not rebuilt and no request leaves the app: the handler hears the failure
     * of a request that finds no server (status 0, no body, the IOException). timeout and cacheKey
     * have no connection here to act on.
     */
    public static void sendRequest(String url, String method, JSONObject json, ResponseHandler handler, int timeout, String cacheKey) {
        if (handler != null) {
            handler.onFailure(0, null, new IOException("No push server for " + (method == null ? "GET" : method) + " " + url));
        }
    }

    /** The push SDK's POST of a JSON body to a path of its API. */
    public static void post(String url, JSONObject json, ResponseHandler handler) {
        sendRequest(url, "POST", json, handler, 120000, null);
    }
}
