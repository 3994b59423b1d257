/*
 * Click handler that dismisses the watched player's menu dialog without sending any request, so
 * the player's category stays as it was.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PrePlayerAuctionWatchlistActivity;

/** Close icon of a watched player's menu. */
public class WatchlistCancelListener implements View.OnClickListener {
    public final PrePlayerAuctionWatchlistActivity activity;
    public final AlertDialog dialog;

    public WatchlistCancelListener(PrePlayerAuctionWatchlistActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog passed in must be the menu this icon sits in.
        dialog.dismiss();
    }
}
