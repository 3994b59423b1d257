package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/**
 * Raise button of a live board row: opens the seek popup to raise above the current bid
 * (InsAucUserPlayerBID, type "R").
 */
public class RaiseClickListener implements View.OnClickListener {
    public final AuctionBoardAdapter adapter;
    public final int position;
    public final AuctionBoardAdapter.AuctionBoardViewHolder holder;

    public RaiseClickListener(AuctionBoardAdapter adapter, int position, AuctionBoardAdapter.AuctionBoardViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AuctionDashboardActivity activity = (AuctionDashboardActivity) adapter.listener;
        AuctionRecord2 player = adapter.players.get(position);
        activity.showSeekPopup(holder.raiseView, AutoBidClickListener.bidOf(player), AutoBidClickListener.maxOf(player), position, player.getPlayerId(), player.getTeamId(), "R");
    }
}
