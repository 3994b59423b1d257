/*
 * Reports login problems during splash. A null body or any status other than "OK" shows "User
 * login Error." as an orange toast, and a successful reply does nothing. A request failure is
 * passed to SplashHomeActivity.showLoginError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;

public class SplashLoginCallback implements ApiCallback<JsonResponse> {

    public final BaseActivity4 activity;

    public SplashLoginCallback(BaseActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonResponse = response.body;

        if(jsonResponse == null || !UiHelpers.equalsFieldValue(jsonResponse, "status", "OK")) {
            String errrorMsg = "User login Error.";
            ToastUtils.show(errrorMsg, activity.getResources().getColor(R.color.orange_1));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        SplashHomeActivity.showLoginError(activity, t);

    }
}
