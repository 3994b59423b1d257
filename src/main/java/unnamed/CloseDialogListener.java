/*
 * Dismisses the AlertDialog passed at construction when the view it is attached to is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/** Close icon of the dashboard's buys popup. */
public class CloseDialogListener implements View.OnClickListener {
    public final AuctionDashboardActivity activity;
    public final AlertDialog dialog;

    public CloseDialogListener(AuctionDashboardActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
