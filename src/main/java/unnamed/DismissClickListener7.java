/*
 * Click listener that closes one given dialog on each click. The activity argument is accepted but
 * not stored.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

public class DismissClickListener7 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener7(AuctionDashboardActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
