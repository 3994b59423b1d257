/*
 * Handles a tap on a watched player's menu entry: it closes the menu dialog, then asks the
 * activity's static updateWatchlistStatus to set status 2 for the player's auwlId.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PreAuctionWatchlistActivity;

/** "Value buy" in a watched player's menu: closes the menu and files the player under 2. */
public class PlayerWatchClickListener implements View.OnClickListener {
    public final PreAuctionWatchlistActivity activity;
    public final AlertDialog dialog;
    public final PlayerInfo2 player;

    public PlayerWatchClickListener(PreAuctionWatchlistActivity activity, AlertDialog dialog, PlayerInfo2 player) {
        this.activity = activity;
        this.dialog = dialog;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the update, so the menu closes even if the update call
        // fails.
        dialog.dismiss();
        PreAuctionWatchlistActivity.updateWatchlistStatus(activity, 2, player.getAuwlId());
    }
}
