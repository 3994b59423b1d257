/*
 * Handles the response to joining a contest by code in TeamAuctionContestCodeActivity. It
 * dismisses the progress dialog and shows the outcome as a colored toast; on success it also
 * clears the code and closes the activity. Transport failures go to the activity's showError.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.TeamAuctionContestCodeActivity;

public class JoinContestCallback15 implements ApiCallback<JsonResponse> {
    public final TeamAuctionContestCodeActivity activity;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {

        JsonResponse contestResponse = response.body;
        ProgressDialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        String message;
        // A null body shows a fixed red error. An "OK" status shows the server message in green,
        // clears the input and finishes the activity. Any other status clears the input and shows
        // the message in red.
        if (contestResponse == null) {
            ToastUtils.show("Joined Contest Error.", this.activity.getResources().getColor(R.color.red));
        } else if (UiHelpers.equalsFieldValue(contestResponse, "status", "OK")) {
            message = contestResponse.get("message").getAsString();
            int color = this.activity.getResources().getColor(R.color.green_6);
            ToastUtils.show(message, color);
            this.activity.codeInput.setText("");
            this.activity.finish();
        } else {
            this.activity.codeInput.setText("");
            message = contestResponse.get("message").getAsString();
            ToastUtils.show(message, this.activity.getResources().getColor(R.color.red));
        }

        // The dialog is dismissed again after the branches; dismissing an already dismissed dialog
        // has no effect.
        ProgressDialog progressDialog = this.activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable error) {
        TeamAuctionContestCodeActivity.showError(this.activity, error);
    }

    public JoinContestCallback15(TeamAuctionContestCodeActivity activity) {

        this.activity = activity;
    }
}
