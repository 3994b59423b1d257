/*
 * Handles the first registration reply for the email and phone given at construction, using the
 * body's message as a code. Code 1 shows an already-registered error. Code 5 opens the profile
 * step with the returned user id. Code 3 reopens the progress dialog and sends a full registration
 * request, whose reply goes to a second callback. Other codes do nothing, an empty body shows a
 * login error, and a failure goes to the activity's error handler.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.RegisterActivity;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

public class RegisterResponseCallback implements ApiCallback<BaseResponse> {
    public final RegisterActivity activity;
    public final String email;
    public final String phone;

    public RegisterResponseCallback(RegisterActivity activity, String email, String phone) {
        this.activity = activity;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public void onResponse(ApiCall<BaseResponse> call, ApiResponse9<BaseResponse> response) {
        BaseResponse body = response.body;
        if (!activity.isFinishing() && activity.progressDialog != null) activity.progressDialog.dismiss();
        String msg;
        int msgColor;
        if (body != null) {
            // A switch on a String calls hashCode, so a null message throws here.
            switch (body.getMessage()) {
                case "1":
                    msgColor = activity.getResources().getColor(R.color.red);
                    msg = "You're Already Registered";
                    break;
                case "5": {
                    // Returns before the toast and leaves this screen open under the profile
                    // screen. The full name starts empty.
                    Intent i = new Intent(activity, RegisterProfileActivity.class);
                    i.putExtra("user_id", body.result.get(0).getUserId());
                    i.putExtra("user_email", email);
                    i.putExtra("full_name", "");
                    activity.startActivity(i);
                    return;
                }
                case "3":
                    // The dialog dismissed above is reused to cover the second request.
                    if (activity.progressDialog != null) {
                        activity.progressDialog.setTitle("Processing..");
                        activity.progressDialog.setMessage("Please wait while we create your account!");
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.show();
                    }

                    // The client is built from two stored preference strings. The request sends
                    // the saved push token, the email and phone, and fixed literal values in the
                    // remaining positions.
                    ApiClient3
                            .create(
                                    PrefsManager.getInstance().getString("someStringH", ""),
                                    PrefsManager.getInstance().getString("someStringUC", "")
                            )
                            .registerUsers(
                                    "0",
                                    PrefsManager.getInstance().getString("firebase_token", ""),
                                    "",
                                    1,
                                    email,
                                    phone,
                                    "",
                                    "",
                                    "",
                                    "4",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "MP"
                            ).enqueue(
                                    new RegisterCallback2(activity, email)
                            );
                    return;
                // Unknown codes return without showing any message.
                default:
                    return;
            }
        } else {
            msgColor = activity.getResources().getColor(R.color.red);
            msg = "User login Error.";
        }
        ToastUtils.show(msg, msgColor);
    }

    @Override
    public void onFailure(ApiCall<BaseResponse> call, Throwable throwable) {
        if (!activity.isFinishing() && activity.progressDialog != null) activity.progressDialog.dismiss();
        RegisterActivity.showError(activity, throwable);
    }
}
