package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.MyProfileActivity;

/** Answer to changing the password: the server's message, green on status "OK", red otherwise. */
public class ChangePasswordCallback implements ApiCallback<JsonResponse> {
    public final MyProfileActivity activity;

    public ChangePasswordCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
            return;
        }
        boolean changed = UiHelpers.equalsFieldValue(body, "status", "OK");
        ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(changed ? R.color.green_6 : R.color.red));
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        MyProfileActivity.showError(activity, t);
    }
}
