package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/**
 * Bid button of a live board row: bids one step (100000) above the current bid, or the base value
 * when nobody has bid (InsAucUserPlayerBID, type "B").
 */
public class BidClickListener implements View.OnClickListener {
    public final AuctionBoardAdapter adapter;
    public final int position;
    public final AuctionBoardAdapter.AuctionBoardViewHolder holder;

    public BidClickListener(AuctionBoardAdapter adapter, int position, AuctionBoardAdapter.AuctionBoardViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AuctionDashboardActivity activity = (AuctionDashboardActivity) adapter.listener;
        AuctionRecord2 player = adapter.players.get(position);
        double current = player.getCurrentBid() != null && player.getCurrentBid() > 0 ? player.getCurrentBid() : player.getPlayerBaseValue();
        double next = player.getCurrentBid() != null && player.getCurrentBid() > 0 ? current + 100000 : current;
        activity.submitRaise(player.getPlayerId(), player.getTeamId(), String.valueOf((long) next), "B");
    }
}
