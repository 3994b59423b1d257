/*
 * Forwards a bid for one auction record to the dashboard activity. When any button of the dialog
 * is clicked, it reads the record's team id, player id and base value and passes them to
 * submitBidAmount.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class AuctionBidClickListener implements DialogInterface.OnClickListener {
    public final PlayerAuctionDashboardActivity dashboardActivity;
    public final int index;
    public final AuctionRecord player;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerAuctionDashboardActivity dashboardActivity = this.dashboardActivity;
        int teamId = player.getTeamId();
        int playerId=player.getPlayerId();
        Double playerBaseValue= player.getPlayerBaseValue();
        // The base value is sent as the bid amount. The which argument is not read, so every
        // button wired to this listener takes this same path.
        dashboardActivity.submitBidAmount(teamId, playerId, playerBaseValue);
    }
    public AuctionBidClickListener(PlayerAuctionDashboardActivity dashboardActivity, int index, AuctionRecord player) {
        this.dashboardActivity = dashboardActivity;
        this.index = index;
        this.player = player;
    }
}
