/*
 * Handles the winner-list API reply for the auction dashboard. Both callbacks first dismiss the
 * activity's progress dialog if it has one. A body with status "OK" opens a bottom sheet listing
 * the winners with the activity's prize pool. Any other status shows the server message in red,
 * and a missing body shows "No records." in red. Transport failures go to the activity's static
 * error display.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

public class AuctionResponseCallback implements ApiCallback<WinnerResponse> {

    public final AuctionDashboardActivity activity;

    public AuctionResponseCallback(AuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<WinnerResponse> call, ApiResponse9<WinnerResponse> response) {
        WinnerResponse item = response.body;
        ProgressDialog progressDialog = activity.progressDialog;
        if(progressDialog!=null)
            progressDialog.dismiss();
        if (item != null) {
            // The status check is case-sensitive, so only the exact string "OK" counts as success.
            if ("OK".equals(item.getStatus())) {
                WinningListBottomSheet winningListDialog=new WinningListBottomSheet(activity, activity.pricePool, item.getResult());
                if(activity.getFragmentManager()!=null)
                    winningListDialog.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            } else {
                String message = item.getMessage();
                UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, message);
            }
        } else {
            UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<WinnerResponse> call, Throwable error) {
        ProgressDialog progressDialog = activity.progressDialog;
        if(progressDialog!=null)
            progressDialog.dismiss();
        AuctionDashboardActivity.showError(activity, error);
    }
}
