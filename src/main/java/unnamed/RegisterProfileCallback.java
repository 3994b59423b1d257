/*
 * Handles the server reply after profile registration. It first dismisses the progress dialog. On
 * an OK status it stores the first result's user details in preferences, marks the user as signed
 * in, opens the splash screen in a new task, sends the device token to the server and finishes the
 * activity stack. A non-OK status and a null body each show a toast, and a network failure goes to
 * the activity's error display.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

/**
 * Callback handler of the login call
 */
public class RegisterProfileCallback implements ApiCallback<BaseResponse> {
    public final RegisterProfileActivity activity;

    public RegisterProfileCallback(RegisterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<BaseResponse> call, ApiResponse9<BaseResponse> response) {
        BaseResponse data = response.body;

        // The dialog is dismissed only while the activity is not finishing, in both callbacks.
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (data != null) {
            // parsing is successful, check the response status
            if ("OK".equals(data.getStatus())) {
                // response is successful and proper, save the user details

                PrefsManager.getInstance().putString("user_email", data.result.get(0).getEmail());
                // Each value is read from the first entry of result, so the reply is expected to
                // hold at least one entry.
                PrefsManager.getInstance().putString("user_phone", data.result.get(0).getPhone());
                PrefsManager.getInstance().putString("user_profile", data.result.get(0).getProfile());
                PrefsManager.getInstance().putDouble("user_total_wallet_amt", data.result.get(0).getTotalWalletAmount());
                PrefsManager.getInstance().putString("user_team_name", data.result.get(0).getTeamName());
                // The token request below reads user_id back from preferences, so this write has
                // to come before it.
                PrefsManager.getInstance().putString("user_id", String.valueOf(data.result.get(0).getUserId()));

                // A null full name is stored as an empty string, so full_name never holds null.
                if (data.result.get(0).getFullName() == null) {
                    PrefsManager.getInstance().putString("full_name", "");
                } else {
                    PrefsManager.getInstance().putString("full_name", data.result.get(0).getFullName());
                }

                PrefsManager.getInstance().putString("Referalcode", String.valueOf(data.result.get(0).getReferralCode()));

                // The sign-in flag is set to 1 only after every user field has been written.
                PrefsManager.getInstance().putString("IsSignInTrue", "1");

                // open main screen
                activity.startActivity(new Intent(activity, SplashSportsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // send the device token to the server
                ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""))
                        .registerNotificationLogin(PrefsManager.getInstance().getString("user_id", ""),
                                PrefsManager.getInstance().getString("firebase_token", ""), 0, 1)
                        .enqueue(new RegisterProfileCallback2(activity));
                // Finishes this activity and those below it in the task. This runs after the
                // splash screen is started and the token request is enqueued, so both are already
                // under way.
                activity.finishAffinity();
            } else {
                // show an error to the user
                ToastUtils.show("Invalid username or password", activity.getResources().getColor(R.color.orange_1));
            }
        } else {
            // Reached when the response has no parsed body. The text differs from the non-OK case
            // and uses red instead of orange.
            ToastUtils.show("User login Error.", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<BaseResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // The activity's error display gets the throwable after the dialog has been dismissed.
        RegisterProfileActivity.showError(activity, t);
    }
}
