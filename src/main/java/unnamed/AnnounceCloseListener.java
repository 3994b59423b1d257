/*
 * Dismisses the dialog it was created with when its view is clicked; nothing else on the screen
 * changes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionPlayersPointActivity;

/** Close button of the points screen's announcement popup. */
public class AnnounceCloseListener implements View.OnClickListener {
    public final AuctionPlayersPointActivity activity;
    /**
     * The popup this listener closes; the same dialog is dismissed on every click.
     */
    public final Dialog dialog;

    public AnnounceCloseListener(AuctionPlayersPointActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
