/*
 * Handles the reward reply for WatchVideoActivity. The progress dialog is dismissed while the
 * activity is alive. On an OK status, the server's message is shown in green and the videos
 * reload; any other status shows it in red. A null body shows "Reward Error.", and failures go to
 * the activity's error display.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.WatchVideoActivity;

public class WatchVideoCallback implements ApiCallback<JsonResponse> {
    public final WatchVideoActivity activity;

    public WatchVideoCallback(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonResponse = response.body;
        if (!activity.isFinishing() && activity.progressDialog != null)
            activity.progressDialog.dismiss();

        if (jsonResponse != null) {
            // The status field is compared with "OK" through a shared helper rather than read
            // directly.
            boolean status = UiHelpers.equalsFieldValue(jsonResponse, "status", "OK");
            // The message is read before the status branch, so both outcomes show the server's own
            // text.
            String message = jsonResponse.get("message").getAsString();
            if (status) {
                ToastUtils.show(message,
                        activity.getResources().getColor(R.color.green_6));
                // Videos are reloaded only after a successful reward.
                activity.loadVideos();
            } else {
                ToastUtils.show(
                        message,
                        activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show(
                    "Reward Error.",
                    activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null)
            activity.progressDialog.dismiss();

        // On failure there is no reload; only the dialog is closed and the throwable shown.
        WatchVideoActivity.showError(activity, t);
    }
}
