/*
 * Checks the reply to a request made for RegisterProfileActivity: a null body, or a status field
 * not equal to "OK", shows a red "User login Error." toast, while success does nothing here.
 * Transport failures go to the activity's static showError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

public class RegisterProfileCallback2 implements ApiCallback<JsonResponse> {
    public final RegisterProfileActivity activity;

    public RegisterProfileCallback2(RegisterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse bsUserLoginResponse = response.body;
        if (bsUserLoginResponse== null|| !UiHelpers.equalsFieldValue(bsUserLoginResponse, "status", "OK")) {
            ToastUtils.show("User login Error.", this.activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        RegisterProfileActivity.showError(this.activity, t);
    }
}
