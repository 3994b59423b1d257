/*
 * Handles the reply to an auction bid request on the dashboard activity. On either outcome it
 * first dismisses the activity's progress dialog if one exists, then reports any error on the
 * activity in red; an OK status shows nothing.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class AuctionBidCallback2 implements ApiCallback<JsonResponse> {
    public final PlayerAuctionDashboardActivity activity;

    public AuctionBidCallback2(PlayerAuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        JsonResponse body = response.body;
        if (body != null) {
            // A body whose status is not OK carries its own message, which is shown in place of a
            // generic one.
            if (!UiHelpers.equalsFieldValue(body, "status",
                    "OK")) {
                String msg = body.get("message")
                        .getAsString();
                UiHelpers.setPlayerAuctionTextColor(activity, R.color.red, msg);
            }
        } else {
            UiHelpers.setPlayerAuctionTextColor(activity, R.color.red, "Auction Bid Error.");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // Failures are passed to the activity's shared error display along with the throwable.
        PlayerAuctionDashboardActivity.showAuctionError(activity, throwable);
    }
}
