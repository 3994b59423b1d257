/*
 * Handles the server reply to an auction bid for the dashboard activity. The progress dialog is
 * closed first on both the response and the failure path, and then an error text is shown in red
 * unless the reply reports status OK.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

public class AuctionBidCallback implements ApiCallback<JsonResponse> {
    public final AuctionDashboardActivity activity;

    public AuctionBidCallback(AuctionDashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * A null body and a non-OK status both show red text, using the server's "message" field for
     * the latter. An OK status shows nothing here.
     */
    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JsonResponse result = response.body;
        if (result != null) {
            if (!UiHelpers.equalsFieldValue(result, "status", "OK")) {
                String message = result.getField("message").getAsString();
                UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, message);
            }
        } else
            UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, "Auction Bid Error.");
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        AuctionDashboardActivity.showError(activity, t);
    }
}
