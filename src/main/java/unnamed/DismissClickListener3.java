/*
 * Click handler that dismisses the alert dialog it was given at construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class DismissClickListener3 implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, so the same dialog is closed on every click.
     */
    public final AlertDialog dialog;

    public DismissClickListener3(PlayerAuctionDashboardActivity p, AlertDialog alertdialog) {
        dialog = alertdialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
