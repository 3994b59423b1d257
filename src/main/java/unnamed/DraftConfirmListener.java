/*
 * Holds the auction screen, the row position and the player record captured when the dialog was
 * built, and acts only when the user confirms.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/** "Yes" of the round-3 buy dialog: buys the unsold player at its base value (AucBuyPlayerInRound3). */
public class DraftConfirmListener implements DialogInterface.OnClickListener {
    public final AuctionDashboardActivity activity;
    public final int position;
    public final AuctionRecord2 player;

    public DraftConfirmListener(AuctionDashboardActivity activity, int position, AuctionRecord2 player) {
        this.activity = activity;
        this.position = position;
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed before the bid is sent. The bid carries the held record's player
        // id, team id and base value.
        activity.submitBidAmount(player.getPlayerId(), player.getTeamId(), player.getPlayerBaseValue());
    }
}
