/*
 * Closes the progress dialog on either outcome of the resend request, then reports it with a
 * toast: the server's text in green or orange by its status, a fixed red line when no body came
 * back, or the activity's shared error handling when the call failed.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.ForgotPassOTPActivity;

/** Handles a resent OTP on the reset screen: the server's message, in green when sent. */
public class ResendOtpCallback implements ApiCallback<JsonResponse> {
    public final ForgotPassOTPActivity activity;

    public ResendOtpCallback(ForgotPassOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        // The dialog is touched only while the activity is not finishing and actually has one.
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            ToastUtils.show("Generate OTP Error", activity.getResources().getColor(R.color.red));
        } else if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(R.color.green_6));
        } else {
            ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(R.color.orange_1));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ForgotPassOTPActivity.showError(activity, t);
    }
}
