/*
 * Click handler for a watchlist dialog: it dismisses the dialog, then has the auction watchlist
 * activity load page 1 for the item's getPauwlId value.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PrePlayerAuctionWatchlistActivity;

public class WatchlistClickListener implements View.OnClickListener {

    public final PrePlayerAuctionWatchlistActivity activity;
    public final PlayerInfo2 item;
    public final AlertDialog dialog;

    /**
     * The dialog comes before the item in the arguments, unlike the field order.
     */
    public WatchlistClickListener(PrePlayerAuctionWatchlistActivity activity, AlertDialog dialog, PlayerInfo2 item) {
        this.activity = activity;
        this.dialog = dialog; this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PrePlayerAuctionWatchlistActivity.loadWatchlistPage(activity, 1, item.getPauwlId());
    }
}
