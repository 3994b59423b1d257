package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * Whether the user lets this app show notifications.
 */
public final class NotificationStatus {
    private NotificationStatus() {
    }

    /** True when unknown (no app context yet), as notifications are on by default. */
    public static boolean areEnabled() {
        Context context = FirebaseHelper.context;
        return context == null || NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
