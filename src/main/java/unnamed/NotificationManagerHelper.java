package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

/**
 * Helpers of the push SDK around the system's notification manager.
 */
public final class NotificationManagerHelper {
    private NotificationManagerHelper() {
    }

    /** The app's notifications now on the status bar; none when the manager is missing. */
    public static StatusBarNotification[] getActiveNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager == null ? new StatusBarNotification[0] : manager.getActiveNotifications();
    }
}
