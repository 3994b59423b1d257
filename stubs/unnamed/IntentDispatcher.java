package unnamed;

import android.app.Activity;
import android.content.Intent;

// Stand-in for a library internal that the first commit's library copy DispatchActivity names.
/**
 * Hands the intent a DispatchActivity was started with to the receivers registered for its
 * action, as a local broadcast inside the app.
 */
public final class IntentDispatcher {
    private IntentDispatcher() {
    }

    public static void dispatch(Activity activity, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Intent broadcast = new Intent(intent);
        broadcast.setComponent(null);
        broadcast.setPackage(activity.getPackageName());
        activity.sendBroadcast(broadcast);
    }
}
