package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionPlayersPointActivity;
import com.solrerix.bigshot.activity_cw.auction.LiveTeamAuctionPlayerTeamActivity;

import java.util.List;

public class PlayerClickListener implements View.OnClickListener {
    public final LiveTeamAuctionPlayerTeamActivity activity;
    public final List players;
    public final int position;

    /**
     * The position is fixed when the listener is created, so the list must still hold an
     * AuctionPlayer at that index when tapped. The series id is sent as a string and "msid" as an
     * empty string.
     */
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AuctionPlayersPointActivity.class)
                .putExtra("player_id", ((AuctionPlayer) players.get(position)).getPlayerId())
                .putExtra("PlayerName", ((AuctionPlayer) players.get(position)).getPlayerName())
                .putExtra("PlayerImage", ((AuctionPlayer) players.get(position)).getPlayerImage())
                .putExtra("msid", "")
                .putExtra("seriesID", String.valueOf(activity.seriesId)));
    }

    public PlayerClickListener(LiveTeamAuctionPlayerTeamActivity liveTeamAuctionPlayerTeamActivity, List list, int i) {
        this.activity = liveTeamAuctionPlayerTeamActivity;
        this.players = list;
        this.position = i;
    }
}
