/*
 * Dialog click listener that cancels the dialog on any button; the activity given to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

public class DismissOnClickListener2 implements DialogInterface.OnClickListener {

    public DismissOnClickListener2(AuctionDashboardActivity disruptorActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
