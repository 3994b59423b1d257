/*
 * Runs the logout request for whichever screen built it. One constructor sets the activity and the
 * other the fragment, and onClick takes the host activity from whichever is set. A progress dialog
 * is shown before the request is sent. The kabaddi home gets its own dialog and callback. Every
 * other host gets the inline callback here, which on an "OK" status signs out and restarts at the
 * sign-in screen.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

/**
 * "Yes" on the logout question of a screen (an activity, or a fragment's activity): tells the
 * server this device's user logs out, then forgets the saved login and opens the sign-in screen
 * in a new task, so Back cannot return to the signed-in screens.
 */
public class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Fragment fragment;

    public LogoutConfirmListener(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public LogoutConfirmListener(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // In the fragment form, requireActivity throws IllegalStateException if the fragment is no
        // longer attached when Yes is tapped.
        final Activity host = activity != null ? activity : fragment.requireActivity();
        // The kabaddi home's own dialog, which its reply (LogoutCallback2) dismisses.
        final ProgressDialog progressDialog = host instanceof KbHomeActivity && ((KbHomeActivity) host).progressDialog != null
                ? ((KbHomeActivity) host).progressDialog : new ProgressDialog(host);
        progressDialog.setMessage("Loading...");
        // Taps outside do not close the dialog; only the reply handling dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The user id and push token come from the saved preferences, and each is an empty string
        // when absent.
        ApiCall<JsonResponse> logout = ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .registerNotificationLogin(PrefsManager.getInstance().getString("user_id", ""), PrefsManager.getInstance().getString("firebase_token", ""), 1, 1);
        // Returns right after enqueuing, so LogoutCallback2 alone handles the reply.
        if (host instanceof KbHomeActivity) {
            logout.enqueue(new LogoutCallback2((KbHomeActivity) host));
            return;
        }
        logout.enqueue(new ApiCallback<JsonResponse>() {
                    @Override
                    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                        progressDialog.dismiss();
                        if (response.body != null && UiHelpers.equalsFieldValue(response.body, "status", "OK")) {
                            UserProfile.signOut();
                            host.startActivity(new Intent(host, SplashHomeActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                            host.finish();
                        } else {
                            ToastUtils.show("Logout Error", host.getResources().getColor(R.color.red));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                        progressDialog.dismiss();
                        // Every transport failure shows the connection message in red.
                        ToastUtils.show("Please check your internet connection..", host.getResources().getColor(R.color.red));
                    }
                });
    }
}
