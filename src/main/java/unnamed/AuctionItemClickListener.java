/*
 * Handles a tap on one row of an auction board list. It stores the adapter and the row index. On
 * click it looks up that row's record and passes it to the dashboard activity's openPlayerStats.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

public class AuctionItemClickListener implements View.OnClickListener {

    public final AuctionBoardAdapter owner;
    public final int position;

    @Override
    public void onClick(View v) {
        AuctionBoardAdapter.AuctionBoardListener listener = owner.listener;
        AuctionRecord2 data = owner.players.get(position);
        ((AuctionDashboardActivity) listener).openPlayerStats(data);
    }

    public AuctionItemClickListener(AuctionBoardAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
