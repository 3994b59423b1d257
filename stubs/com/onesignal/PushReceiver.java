package com.onesignal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Stand-in for the push SDK's receiving side (the SDK and its servers are not available here): a push
 * that arrives, as its JSON data, is handed to the app's notification extender service (the service
 * declared with action "com.onesignal.NotificationExtender"), as the SDK does with a received push.
 */
public final class PushReceiver {
    private PushReceiver() {
    }

    /** Returns false when the app declares no extender service. */
    public static boolean deliver(Context context, String jsonPayload) {
        Intent extender = new Intent("com.onesignal.NotificationExtender").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(extender, 0);
        if (services == null || services.isEmpty()) {
            return false;
        }
        context.startService(extender.putExtra("json_payload", jsonPayload));
        return true;
    }
}
