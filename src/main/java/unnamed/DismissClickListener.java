/*
 * Click listener that closes the AlertDialog given at construction each time its view is clicked.
 * The activity argument is not kept.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PreAuctionWatchlistActivity;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(PreAuctionWatchlistActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
