/*
 * Only closes the dialog. The activity it holds is not touched by the click, so cancelling sends
 * nothing and leaves the auction screen as it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/** Cancel of the round-3 buy dialog. */
public class DraftCancelListener implements DialogInterface.OnClickListener {
    public final AuctionDashboardActivity activity;

    public DraftCancelListener(AuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
