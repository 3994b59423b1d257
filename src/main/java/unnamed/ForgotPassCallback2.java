/*
 * Handles the forgot-password reply for ForgotPassOTPActivity by first dismissing the progress
 * dialog. When status is OK it shows the server message in green and closes the activity;
 * otherwise it shows the message in orange. Failed calls go to ForgotPassOTPActivity.showError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.ForgotPassOTPActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassCallback2 implements ApiCallback<JsonResponse> {
    public final ForgotPassOTPActivity activity;

    public ForgotPassCallback2(ForgotPassOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // A reply that is not successful, or that has no body, gets only the generic error toast.
        if (response.isSuccessful() && response.body != null) {
            try {
                // Reparses the body's string form, so parsing relies on toString giving JSON text.
                JSONObject json = new JSONObject(response.body.toString());

                // The comparison ignores case, so "ok" also counts. A body with no status key
                // throws JSONException, so no toast appears and the activity stays open.
                if (json.getString("status").equalsIgnoreCase("OK")) {
                    ToastUtils.show(json.get("message").toString(),
                            activity.getResources().getColor(R.color.green_6));
                    activity.finish();
                } else {
                    ToastUtils.show(json.get("message").toString(),
                            activity.getResources().getColor(R.color.orange_1));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // failed
            ToastUtils.show("Forgot password error", activity.getResources().getColor(R.color.orange_1));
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
