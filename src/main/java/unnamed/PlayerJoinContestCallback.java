/*
 * Handles the join-contest response for PlayerAuctionContestCodeActivity: on OK it shows the
 * server message in green, clears the code field and closes the activity; on any other status it
 * clears the field and shows the message in red. A null body gives a fixed red toast, and failures
 * go to showRequestError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionContestCodeActivity;

public class PlayerJoinContestCallback implements ApiCallback<JsonResponse> {
    public final PlayerAuctionContestCodeActivity activity;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonRes = response.body;
        // Dismissed up front so the dialog does not stay over the toasts or the closing activity.
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        if (jsonRes != null) {
            if (UiHelpers.equalsFieldValue(jsonRes, "status", "OK")) {
                ToastUtils.show(jsonRes.get("message").getAsString(), activity.getResources().getColor(R.color.green_6));
                activity.ed_contest_code.setText("");
                activity.finish();
            } else {
                // A non-OK status still clears the entered code, leaving the field empty for
                // another try.
                activity.ed_contest_code.setText("");
                ToastUtils.show(jsonRes.get("message").getAsString(), activity.getResources().getColor(R.color.red));
            }
        } else
            ToastUtils.show("Joined Contest Error.", activity.getResources().getColor(R.color.red));
        // A second dismiss after every branch; the dialog reference is checked again for null.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    public PlayerJoinContestCallback(PlayerAuctionContestCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        // Failure handling is left wholly to the activity's showRequestError.
        PlayerAuctionContestCodeActivity.showRequestError(activity, t);
    }
}
