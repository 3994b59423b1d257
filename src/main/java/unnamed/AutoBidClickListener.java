package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/**
 * Auto bid button of a live board row: opens the seek popup to set the highest amount the server
 * may bid for the user (InsUpdAucUserPlayerAutoBID).
 */
public class AutoBidClickListener implements View.OnClickListener {
    public final AuctionBoardAdapter adapter;
    public final int position;
    public final AuctionBoardAdapter.AuctionBoardViewHolder holder;

    public AutoBidClickListener(AuctionBoardAdapter adapter, int position, AuctionBoardAdapter.AuctionBoardViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AuctionDashboardActivity activity = (AuctionDashboardActivity) adapter.listener;
        AuctionRecord2 player = adapter.players.get(position);
        activity.showSeekPopup(holder.autoBidView, bidOf(player), maxOf(player), position, player.getPlayerId(), player.getTeamId(), "A");
    }

    /** The bid to beat: the current bid, or the base value before the first bid. */
    public static Double bidOf(AuctionRecord2 player) {
        return player.getCurrentBid() != null && player.getCurrentBid() > 0 ? player.getCurrentBid() : player.getPlayerBaseValue();
    }

    /** The top of the popup: the row's highest allowed bid, else ten steps above the bid to beat. */
    public static Double maxOf(AuctionRecord2 player) {
        return player.getMaxBidValue() != null && player.getMaxBidValue() > bidOf(player) ? player.getMaxBidValue() : bidOf(player) + 1000000;
    }
}
