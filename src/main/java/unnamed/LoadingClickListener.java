/*
 * Handles a dialog click by showing the activity's loading dialog, if it has one, and then sending
 * an asynchronous notification-login request for the stored user.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.HomeActivity;

/**
 * Shows the loading dialog and sends the request for the current user.
 */
public class LoadingClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public LoadingClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The loading dialog is optional. When it is missing, the request still goes out without a
        // visible progress indicator.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.setMessage("Loading...");
            activity.loadingDialog.setCanceledOnTouchOutside(false);
            activity.loadingDialog.show();
        }
        // The stored header strings, user id and token fall back to empty strings when unset.
        // LogoutCallback receives the activity and handles the reply.
        ApiClient3.getApiInterface(
                        PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""))
                .registerNotificationLogin(PrefsManager.getInstance().getString("user_id", ""), PrefsManager.getInstance().getString("firebase_token", ""), 1, 1)
                .enqueue(new LogoutCallback(activity));
    }
}
