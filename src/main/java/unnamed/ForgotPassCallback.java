/*
 * Handles the reply to a forgot-password OTP request, first dismissing the progress dialog if one
 * was given. A successful reply whose JSON status is OK closes the prompt dialog and opens the OTP
 * screen with the returned user id and the email. Any other status toasts an invalid-number
 * message, and a failed or empty reply toasts an error. Transport failures go to the splash
 * screen's shared login error handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_general.loginregister.ForgotPassOTPActivity;
import com.solrerix.bigshot.activity_general.loginregister.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API callback for generating a forgot-password OTP.
 */
public class ForgotPassCallback implements ApiCallback<JsonResponse> {
    public final BaseActivity4 activity;
    public final ProgressDialog progressDialog;
    public final AlertDialog dialog;
    public final String email;

    /**
     * The login activity's progress dialog is read once here, so the callback later dismisses the
     * dialog that existed at construction time.
     */
    public ForgotPassCallback(LoginActivity activity, AlertDialog dialog, String email) {
        this(activity, activity.progressDialog, dialog, email);
    }

    public ForgotPassCallback(BaseActivity4 activity, ProgressDialog progressDialog, AlertDialog dialog, String email) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (progressDialog != null) progressDialog.dismiss();
        if (response.isSuccessful() && response.body != null) {
            try {
                // The body is parsed again from its string form. If the status, result or message
                // key is missing, a JSONException is thrown and only printed, so no toast or
                // navigation follows.
                JSONObject jsonObject = new JSONObject(response.body.toString());
                String status = jsonObject.getString("status");

                if (status.equalsIgnoreCase("OK")) {
                    dialog.dismiss();
                    Intent i = new Intent(activity, ForgotPassOTPActivity.class);
                    i.putExtra("user_id", jsonObject.getString("result"));
                    i.putExtra("user_email", email);
                    activity.startActivity(i);
                    ToastUtils.show(jsonObject.getString("message"));
                } else {
                    ToastUtils.show("Invalid Mobile number", activity.getResources().getColor(R.color.orange_1));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show("Generate OTP Error", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (progressDialog != null) progressDialog.dismiss();
        SplashHomeActivity.showLoginError(activity, t);
    }
}
