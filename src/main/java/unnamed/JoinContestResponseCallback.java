/*
 * Handles the reply to a weekly join-by-code request. In both the success and failure paths the
 * progress dialog, if any, is dismissed first. With status OK, the server message is toasted in
 * green, the static code input is cleared and the activity finishes. Any other status toasts the
 * message in red, and a missing body toasts a fixed red error. A transport failure is passed to
 * the activity's showError.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;

public class JoinContestResponseCallback implements ApiCallback<JsonResponse> {
    public final WeeklyContestCodeActivity weeklyContestCodeActivity;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse myResponse = response.body;
        ProgressDialog progressDialog = weeklyContestCodeActivity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (myResponse != null) {
            // Only the exact status value OK takes the success path; every other value shows the
            // server message as an error.
            if (UiHelpers.equalsFieldValue(myResponse, "status", "OK")) {
                ToastUtils.show(myResponse.get("message").getAsString(), weeklyContestCodeActivity.getResources().getColor(R.color.green_6));
                // contestCodeInput is a static field, so it is cleared through the class and not
                // through this instance.
                WeeklyContestCodeActivity.contestCodeInput.setText("");
                weeklyContestCodeActivity.finish();
            } else {
                ToastUtils.show(myResponse.get("message").getAsString(), weeklyContestCodeActivity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("Joined Contest Error.", weeklyContestCodeActivity.getResources().getColor(R.color.red));
        }
    }
    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        ProgressDialog progressDialog = weeklyContestCodeActivity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        WeeklyContestCodeActivity.showError(weeklyContestCodeActivity, throwable);
    }

    public JoinContestResponseCallback(WeeklyContestCodeActivity weeklyContestCodeActivity) {
        this.weeklyContestCodeActivity = weeklyContestCodeActivity;
    }
}
