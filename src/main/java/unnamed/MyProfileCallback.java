/*
 * Handles a profile API reply for MyProfileActivity. Both callbacks first dismiss the progress
 * dialog unless the activity is finishing or has none. A non-null body shows its "message" field
 * as a toast, green when "status" equals "OK" and red otherwise, and a null body shows nothing.
 * Failures are passed to MyProfileActivity.showError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.MyProfileActivity;

public class MyProfileCallback implements ApiCallback<JsonResponse> {

    public final MyProfileActivity activity;

    public MyProfileCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonResponse = response.body;
        if(!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (jsonResponse != null) {
            if (UiHelpers.equalsFieldValue(jsonResponse, "status", "OK")) {
                final String message = jsonResponse.getField("message").getText();
                ToastUtils.show(message,activity.getResources().getColor(R.color.green_6));
            } else {
                final String message = jsonResponse.getField("message").getText();
                ToastUtils.show(message,activity.getResources().getColor(R.color.red));
            }

        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {

        if(!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        MyProfileActivity.showError(activity, t);
    }
}
