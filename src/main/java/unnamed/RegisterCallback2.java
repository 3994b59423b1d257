/*
 * Handles the registration API reply for RegisterActivity. The progress dialog is dismissed first
 * on every path, then the reply decides between opening the profile screen and showing a toast.
 * The email the user entered is passed in at construction so it can be forwarded to the next
 * screen.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.RegisterActivity;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

public class RegisterCallback2 implements ApiCallback<UserResponse> {
    public final RegisterActivity activity;
    public final String email;

    public RegisterCallback2(RegisterActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onResponse(ApiCall<UserResponse> call, ApiResponse9<UserResponse> response) {
        UserResponse body = response.body;

        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) progressDialog.dismiss();

        if (body != null) {
            String status = body.getStatus();
            // Any status other than OK shows the server's message in red and stops; the result
            // object is read only for OK replies.
            if (!"OK".equals(status)) {

                ToastUtils.show(body.getMessage(), activity.getResources().getColor(R.color.red));
                return;
            }
            UserDetails resultobj = body.getResult();
            int result =  resultobj.getStatus();


            // Result code 1 opens RegisterProfileActivity with the new user id, the email and an
            // empty full name. Code 2 shows the duplicate-email toast in orange. Any other code
            // does nothing beyond the dialog already being closed.
            switch (result) {
                case 1:
                    Intent intent = new Intent(activity, RegisterProfileActivity.class);
                    intent.putExtra("user_id", body.getResult().getUserId());
                    intent.putExtra("user_email", email);
                    intent.putExtra("full_name", "");
                    activity.startActivity(intent);
                    break;
                case 2:
                    ToastUtils.show("Email already exits", activity.getResources().getColor(R.color.orange_1));
                    break;

            }
        } else {
            // A null body shows a generic red registration-failure toast.
            ToastUtils.show("Registration Fail", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<UserResponse> call, Throwable t) {
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) progressDialog.dismiss();
        // Failures go to the activity's shared error display after the dialog is closed.
        RegisterActivity.showError(activity, t);
    }
}
