/*
 * Handles the spin wheel reward reply. It first dismisses the progress dialog if the activity is
 * still running. It then shows the server's message in green and reloads the wheel on an OK
 * status, or in red otherwise. A null body shows "Reward Error.", and failures go to the
 * activity's shared error display.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SpinWheelActivity;

public class SpinRewardCallback implements ApiCallback<JsonResponse> {

    public final SpinWheelActivity activity;

    public SpinRewardCallback(SpinWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonResponse = response.body;
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (jsonResponse != null) {
            boolean result = UiHelpers.equalsFieldValue(jsonResponse, "status", "OK");
            // The message is read before the status is checked, so the reply must carry it whether
            // or not the status is OK.
            String message = jsonResponse.get("message").getAsString();
            if (result) {
                ToastUtils.show(message, activity.getResources().getColor(R.color.green_6));
                activity.loadWheelData();
            } else {
                ToastUtils.show(message, activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("Reward Error.", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        SpinWheelActivity.showError(activity, t);
    }
}
