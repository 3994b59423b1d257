package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;

import java.util.List;

/** Stand-in for the OneSignal push SDK (push, not rebuilt): its notification restore.
 * Shows again, after a reboot or an app update, the notifications of the last week that are still
 * stored as shown: each one's push data goes back to the app's notification extender service
 * (action "com.onesignal.NotificationExtender") with "restoring" set.
 */
public final class NotificationRestoreRunner {
    public static final String EXTENDER_ACTION = "com.onesignal.NotificationExtender";

    private NotificationRestoreRunner() {
    }

    /** Returns how many notifications were handed on; none without an extender service. */
    public static int restore(Context context) {
        Intent extender = new Intent(EXTENDER_ACTION).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(extender, 0);
        if (services == null || services.isEmpty()) {
            return 0;
        }
        int restored = 0;
        Cursor cursor = NotificationDatabase.getInstance(context).query("notification",
                new String[]{"full_data"}, NotificationDatabase.buildSelection().toString(), null, null, null, "_id", null);
        try {
            while (cursor.moveToNext()) {
                Intent intent = new Intent(extender)
                        .putExtra("json_payload", cursor.getString(0))
                        .putExtra("restoring", true);
                context.startService(intent);
                restored++;
            }
        } finally {
            cursor.close();
        }
        return restored;
    }
}
