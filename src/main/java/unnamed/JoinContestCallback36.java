/*
 * Handles the result of a join-contest request made from ContestCodeActivity: both outcomes first
 * dismiss the activity's progress dialog when one exists, then show a toast or an error.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;

public class JoinContestCallback36 implements ApiCallback<JsonResponse> {
    public final ContestCodeActivity activity;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonRes = response.body;
        // The dialog is dismissed before the body is inspected, so it closes whatever the outcome.
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        if (jsonRes != null) {
            // Only an OK status shows the server message in green; any other status shows nothing,
            // and a null body shows a fixed red error toast.
            if (UiHelpers.equalsFieldValue(jsonRes, "status", "OK")) {
                ToastUtils.show(jsonRes.get("message").getAsString(), activity.getResources().getColor(R.color.green_6));
            }
        } else
            ToastUtils.show("Joined Contest Error.", activity.getResources().getColor(R.color.red));
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        final ContestCodeActivity dashboardActivity = this.activity;
        if (dashboardActivity.progressDialog != null) {
            dashboardActivity.progressDialog.dismiss();
        }
        // Error display is left to the activity's showError helper, after the dialog is gone.
        ContestCodeActivity.showError(activity, t);
    }

    public JoinContestCallback36(ContestCodeActivity activity) {
        this.activity = activity;
    }
}
