package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for the OneSignal push SDK (push, not rebuilt): its notification store.
 * The push SDK's store of shown notifications ("notification": one row each, with its push data
 * in full_data) and of outcomes tied to them ("cached_unique_outcome").
 */
public final class NotificationDatabase extends SQLiteOpenHelper {
    public static NotificationDatabase instance;

    public NotificationDatabase(Context context) {
        super(context, "PushNotifications.db", null, 1);
    }

    public static synchronized NotificationDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY, notification_id TEXT,"
                + " android_notification_id INTEGER, is_summary INTEGER DEFAULT 0, opened INTEGER DEFAULT 0,"
                + " dismissed INTEGER DEFAULT 0, full_data TEXT,"
                + " created_time TIMESTAMP DEFAULT (strftime('%s', 'now')))");
        db.execSQL("CREATE TABLE cached_unique_outcome (_id INTEGER PRIMARY KEY, channel_influence_id TEXT,"
                + " channel_type TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Notifications of the last week that are still shown: neither opened, dismissed nor a summary. */
    public static StringBuilder buildSelection() {
        return new StringBuilder("created_time > strftime('%s', 'now') - 604800"
                + " AND dismissed = 0 AND opened = 0 AND is_summary = 0");
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy, String limit) {
        return getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    public void markDismissed(int androidNotificationId) {
        ContentValues values = new ContentValues();
        values.put("dismissed", 1);
        getWritableDatabase().update("notification", values, "android_notification_id = ?",
                new String[]{Integer.toString(androidNotificationId)});
    }
}
