/*
 * Click handler for a menu option: it dismisses the menu dialog, then asks the activity to file
 * the watchlist entry with getPauwlId's id under category 2.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PrePlayerAuctionWatchlistActivity;

/** "Value buy" in a watched player's menu: closes the menu and files the player under 2. */
public class WatchlistValueBuyListener implements View.OnClickListener {
    public final PrePlayerAuctionWatchlistActivity activity;
    public final AlertDialog dialog;
    public final PlayerInfo2 player;

    public WatchlistValueBuyListener(PrePlayerAuctionWatchlistActivity activity, AlertDialog dialog, PlayerInfo2 player) {
        this.activity = activity;
        this.dialog = dialog;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so the menu is already gone while the update runs.
        dialog.dismiss();
        PrePlayerAuctionWatchlistActivity.loadWatchlistPage(activity, 2, player.getPauwlId());
    }
}
