/*
 * Handles the result of a winner-list request for the player auction dashboard. The response path
 * and the failure path both dismiss the activity's progress dialog first. A status of "OK" opens a
 * bottom sheet with the winning list and the activity's prize pool value. Any other status shows
 * the server's message in red, and a missing body shows "No records.".
 */
package unnamed;

import android.app.ProgressDialog;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class AuctionDashboardCallback3 implements ApiCallback<WinnerResponse> {
    public final PlayerAuctionDashboardActivity activity;

    public AuctionDashboardCallback3(PlayerAuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<WinnerResponse> call, ApiResponse9<WinnerResponse> response) {
        // The body can be null, and that case goes to the "No records." branch below.
        WinnerResponse resonse = response.body;
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (resonse != null) {
            if ("OK".equals(resonse.getStatus())) {

                //SET WINNING LIST IN BOTTOMSHEET
                DialogFragment bottomSheetDialog = new WinningListBottomSheet(activity, activity.pricePoolValue, resonse.getResult());
                // The sheet is shown on the support fragment manager under a fixed tag, and only
                // when the activity's fragment manager is not null.
                if (activity.getFragmentManager() != null) {
                    bottomSheetDialog.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                }
            } else {
                String s = resonse.getMessage();
                UiHelpers.setPlayerAuctionTextColor(activity, R.color.red,s);
            }
        } else {
            UiHelpers.setPlayerAuctionTextColor(activity,R.color.red,"No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<WinnerResponse> call, Throwable throwable) {
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The dialog is dismissed before the error is shown, so it does not stay on screen after a
        // failed call. The activity's static helper turns the throwable into the user-facing
        // error.
        PlayerAuctionDashboardActivity.showAuctionError(activity, throwable);
    }
}
