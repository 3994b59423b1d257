/*
 * Handles the login reply for either the splash-home or the login screen. On an OK status it
 * copies the first user record into preferences and marks the user signed in. It then opens the
 * sports splash screen as a new task, refreshes the session and closes the caller. A non-OK status
 * shows "Invalid Credentials" and an empty body shows a login error. A failure goes to the splash
 * screen's shared error handler.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;
import com.solrerix.bigshot.activity_general.loginregister.LoginActivity;

public class LoginResponseCallback implements ApiCallback<BaseResponse> {
    public final BaseActivity4 activity;
    /**
     * Captured once in the constructor, so the dialog dismissed is the one the activity held at
     * that moment.
     */
    public final ProgressDialog progressDialog;

    public LoginResponseCallback(SplashHomeActivity activity) {
        this.activity = activity;
        this.progressDialog = activity.progressDialog;
    }

    public LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
        this.progressDialog = activity.progressDialog;
    }

    @Override
    public void onResponse(ApiCall<BaseResponse> call, ApiResponse9<BaseResponse> response) {
        BaseResponse body = response.body;
        if (!activity.isFinishing() && progressDialog != null) progressDialog.dismiss();
        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                PrefsManager.getInstance().putString("user_email", body.result.get(0).getEmail());
                PrefsManager.getInstance().putString("user_phone", body.result.get(0).getPhone());
                PrefsManager.getInstance().putString("user_profile", body.result.get(0).getProfile());
                PrefsManager.getInstance().putDouble("user_total_wallet_amt", body.result.get(0).getTotalWalletAmount());
                PrefsManager.getInstance().putString("user_team_name", body.result.get(0).getTeamName());
                PrefsManager.getInstance().putString("user_id", String.valueOf(body.result.get(0).getId()));
                // A null full name is stored as an empty string.
                PrefsManager.getInstance().putString("full_name",
                        body.result.get(0).getFullName() == null ? "" : body.result.get(0).getFullName());
                PrefsManager.getInstance().putString("Referalcode", String.valueOf(body.result.get(0).getReferralCode()));
                // The string "1" is the signed-in marker.
                PrefsManager.getInstance().putString("IsSignInTrue", "1");
                // NEW_TASK with CLEAR_TASK removes the existing task's screens, so pressing back
                // does not return to the login screen.
                activity.startActivity(new Intent(activity, SplashSportsActivity.class)
                        .setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                );
                SplashHomeActivity.refreshUserSession(activity);
                activity.finish();
                return;
            }
            ToastUtils.show("Invalid Credentials", activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("User login Error.", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<BaseResponse> call, Throwable throwable) {
        if (!activity.isFinishing() && progressDialog != null) progressDialog.dismiss();
        SplashHomeActivity.showLoginError(activity, throwable);
    }
}
