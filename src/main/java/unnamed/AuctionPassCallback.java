/*
 * Handles the server reply to an auction pass request from the player auction dashboard. Both the
 * response and failure paths first dismiss the activity's progress dialog, then report any error
 * in red on the dashboard. A reply whose status is OK leads to no visible action here.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class AuctionPassCallback implements ApiCallback<JsonResponse> {
    public final PlayerAuctionDashboardActivity activity;

    public AuctionPassCallback(PlayerAuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        ProgressDialog progressDialog = this.activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        JsonResponse res = response.body;
        if (res != null) {
            // Any status value other than OK counts as a failure; the body's message field is then
            // read as a string and shown.
            boolean success = UiHelpers.equalsFieldValue(res, "status", "OK");
            if (!success) {
                String errMsg = res.get("message").getAsString();
                UiHelpers.setPlayerAuctionTextColor(this.activity, R.color.red, errMsg);
                return;
            }
            return;
        }
        // Reached only when the response carries no body.
        UiHelpers.setPlayerAuctionTextColor(this.activity, R.color.red, "Auction Pass Player Error.");
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        ProgressDialog progressDialog = this.activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Failure display is left to the activity's shared auction error handler.
        PlayerAuctionDashboardActivity.showAuctionError(this.activity, t);
    }
}
