/*
 * Handles the reply to an auction join request made from the dashboard activity. On a response or
 * a failure it first dismisses the activity's progress dialog if one exists. An OK body opens a
 * dialog that lists the returned buyers in two columns and has a close button. A non-OK or missing
 * body shows a red message on the dashboard instead, and a failed call goes to the activity's
 * shared error display.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import java.util.List;
import java.util.Objects;

public class AuctionJoinCallback implements ApiCallback<AuctionJoinResponse> {
    public final AuctionDashboardActivity activity;

    public AuctionJoinCallback(AuctionDashboardActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onResponse(ApiCall<AuctionJoinResponse> call, ApiResponse9<AuctionJoinResponse> response) {
        if(activity.progressDialog != null) activity.progressDialog.dismiss();

        // A null body skips both status branches and ends in the final else, which shows a fixed
        // error text.
        AuctionJoinResponse joinResponse = response.body;

        if (joinResponse != null) {
            if ("OK".equals(joinResponse.getStatus())) {

                //Auction details
                joinResponse.getData().getBudget();
                joinResponse.getData().getTeamLimit();
                joinResponse.getData().getMaxPlayers();
                joinResponse.getData().getEntryFee();

                AuctionDashboardActivity dashboard = activity;
                List<TeamBuyer> buyers = joinResponse.getData().getBuyers();
                // The inflater and the dialog builder below both use the dashboard as their
                // context.
                Objects.requireNonNull(dashboard);
                View view = LayoutInflater.from(dashboard).inflate(R.layout.cw_row_joining_buy_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(dashboard);
                builder.setView(view);
                LinearLayout firstColumn = (LinearLayout) view.findViewById(R.id.lnJoiningBuy1);
                LinearLayout secondColumn = (LinearLayout) view.findViewById(R.id.lnJoiningBuy2);
                ImageView closeButton = (ImageView) view.findViewById(R.id.imgPopupClose);
                // Even-indexed buyers go to the first column, odd-indexed ones to the second
                for (int i = 0; i < buyers.size(); i++) {
                    // With five buyers, indexes 0, 2 and 4 land in the first column and 1 and 3 in
                    // the second; addBuyRow receives the whole list plus the index each time.
                    if (i % 2 == 0) {
                        dashboard.addBuyRow(firstColumn, i, buyers);
                    } else {
                        dashboard.addBuyRow(secondColumn, i, buyers);
                    }
                }
                // The dialog is created only after every row is in the inflated view, and
                // requireNonNull fails fast if the dialog has no window.
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // A transparent background leaves only the inflated layout visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The close listener holds both the dashboard and this dialog, so it can act on
                // the dialog being shown.
                closeButton.setOnClickListener(new BuyerDialogCloseListener(dashboard, dialog));
                dialog.show();
            } else {
                // A non-OK status shows the server's own message text in red.
                String msg = joinResponse.getMessage();
                UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, msg);
            }
        } else {
            UiHelpers.setAuctionDashboardTextColor(activity, R.color.red,"Auction Users Error.");
        }
    }

    @Override
    public void onFailure(ApiCall<AuctionJoinResponse> call, Throwable t) {
        // A failure also dismisses the progress dialog first, then passes the throwable to the
        // activity's static error display.
        if(activity.progressDialog != null) activity.progressDialog.dismiss();
        AuctionDashboardActivity.showError(activity, t);
    }
}
