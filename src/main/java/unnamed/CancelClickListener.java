/*
 * Dialog button listener that cancels the dialog it is attached to; the constructor keeps no
 * reference to the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(PlayerAuctionDashboardActivity playerAuctionDashboardActivity) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
