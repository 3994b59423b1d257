package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/**
 * Forwards a row click with the player at the position captured at bind time.
 */
public class RowClickListener implements View.OnClickListener {

    public final AuctionBoardAdapter owner;
    public final int position;

    public RowClickListener(AuctionBoardAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener must be an AuctionDashboardActivity; any other implementation throws
        // ClassCastException on click.
        AuctionBoardAdapter.AuctionBoardListener listener = owner.listener;
        AuctionRecord2 player = owner.players.get(position);
        ((AuctionDashboardActivity) listener).openPlayerStats(player);
    }
}
