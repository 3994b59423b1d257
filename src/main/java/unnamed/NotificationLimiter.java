/*
 * Keeps notifications under a limit of 49 by removing the oldest ones until the requested room is
 * free. One method works from the rows stored in NotificationDatabase and the other from the
 * currently active status-bar notifications.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.service.notification.StatusBarNotification;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class NotificationLimiter {
    /**
     * The query limit is this string joined to amountToTrim as text, not added to it: 49 and 1
     * give "491".
     */
    public static final String limitString = Integer.toString(49);

    public static void trimOldestNotifications(Context ctx, int amountToTrim) {
        NotificationDatabase notificationDatabase = NotificationDatabase.getInstance(ctx);
        Cursor cursor = null;
        try {
            cursor = notificationDatabase.query("notification", new String[]{"android_notification_id"}, NotificationDatabase.buildSelection().toString(), null, null, null, "_id", limitString + amountToTrim);
            // Rows come ordered by _id, lowest first. With 52 rows and amountToTrim 1, (52 - 49) +
            // 1 = 4 are removed.
            int notifsToDeleteExtra = (cursor.getCount() - 49) + amountToTrim;
            if (notifsToDeleteExtra >= 1) {
                while (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex("android_notification_id");
                    FirebaseHelper.removeNotification(cursor.getInt(columnIndex));
                    int i = notifsToDeleteExtra - 1;
                    // The loop stops once the computed count has been removed, or when the rows
                    // run out.
                    if (i <= 0) {
                        break;
                    }
                    notifsToDeleteExtra = i;
                }
            }
        } catch (Throwable t) {
            // Any failure is logged and not rethrown, so callers carry on.
            FirebaseHelper.log(FirebaseHelper.LogLevel.ERROR, "Error clearing oldest notifications over limit! ", t);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public static void trimOldestStatusBarNotifications(Context context, int amountToTrim) {
        StatusBarNotification[] activeNotifications = NotificationManagerHelper.getActiveNotifications(context);
        // Same arithmetic as above: 50 active notifications and amountToTrim 2 give 3 to remove.
        int notificationSpaceNeeded = (activeNotifications.length - 49) + amountToTrim;
        if (notificationSpaceNeeded >= 1) {
            // The TreeMap keys are post times, so iteration starts with the oldest. Two
            // notifications posted at the same time share a key, and only the one put last is
            // kept.
            TreeMap treeMap = new TreeMap();
            for (StatusBarNotification sbn : activeNotifications) {
                if (!isNonDismissible(sbn)) {
                    treeMap.put(Long.valueOf(sbn.getNotification().when), Integer.valueOf(sbn.getId()));
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                FirebaseHelper.removeNotification(((Integer) entry.getValue()).intValue());
                int i = notificationSpaceNeeded - 1;
                if (i <= 0) {
                    return;
                }
                notificationSpaceNeeded = i;
            }
        }
    }

    public static boolean isNonDismissible(StatusBarNotification statusBarNotification) {
        // Tests bit 512 of the notification flags; notifications with it set are left out of
        // trimming.
        return (statusBarNotification.getNotification().flags & 512) != 0;
    }
}
