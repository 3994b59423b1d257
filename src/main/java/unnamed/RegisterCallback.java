/*
 * Handles the reply to a registration request, first dismissing the activity's progress dialog if
 * present. With status OK, a result status of 1 opens the profile screen with the returned user
 * id, the email and an empty full name, and a result status of 2 toasts that the email exists.
 * With any other status the server's message is toasted, and with no body a failure toast is
 * shown. Transport failures go to the splash screen's shared login error handler.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

/**
 * API callback for user registration.
 */
public class RegisterCallback implements ApiCallback<UserResponse> {
    public final SplashHomeActivity activity;
    public final String email;

    public RegisterCallback(SplashHomeActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onResponse(ApiCall<UserResponse> call, ApiResponse9<UserResponse> response) {
        // A null body means nothing was parsed, and the request is then reported as a registration
        // failure below.
        UserResponse requestModel = response.body;
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        if (requestModel != null) {
            if ("OK".equals(requestModel.getStatus())) {
                // Result statuses other than 1 and 2 fall through with no navigation and no
                // message.
                int status = requestModel.getResult().getStatus();

                // EMAIL NOT EXISTS
                if (status == 1) {
                    String userId = requestModel.getResult().getUserId();
                    Intent i = new Intent(activity, RegisterProfileActivity.class);
                    i.putExtra("user_id", userId);
                    i.putExtra("user_email", email);
                    i.putExtra("full_name", "");
                    activity.startActivity(i);
                }

                // EMAIL EXISTS
                else if (status == 2) {
                    ToastUtils.show(
                            "Email already exits",
                            activity.getResources().getColor(R.color.orange_1));
                }
            } else ToastUtils.show(requestModel.getMessage(), activity.getResources().getColor(R.color.orange_1));
        } else {
            ToastUtils.show("Registration Fail", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<UserResponse> call, Throwable t) {
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        SplashHomeActivity.showLoginError(activity, t);
    }
}
