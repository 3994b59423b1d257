package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.AuctionPlayersPointActivity;
import com.solrerix.bigshot.activity_cw.auction.LiveAuctionWatchlistActivity;
import com.solrerix.bigshot.activity_cw.auction.LivePlayerAuctionPlayerTeamActivity;
import com.solrerix.bigshot.activity_cw.auction.LivePlayerAuctionWatchlistActivity;
import com.solrerix.bigshot.activity_cw.auction.LiveTeamAuctionPlayerTeamActivity;

import java.util.List;

/**
 * Opens a squad player's points (AuctionPlayersPointActivity) from the live auction squads: the team
 * and player auctions' squad screens and the my-team tabs of both auctions' live watchlists. (The first commit's
 * PlayerClickListener.2.java; PlayerClickListener is the football team adapter's listener.)
 */
public class PlayerClickListener2 implements View.OnClickListener {
    public final Activity activity;
    public final int seriesId;
    public final List players;
    public final int position;

    /**
     * The position is fixed when the listener is created, so the list must still hold a player
     * (AuctionPlayer or TeamBuyer) at that index when tapped. The series id is sent as a string and
     * "msid" as an empty string.
     */
    @Override
    public void onClick(View view) {
        Object player = players.get(position);
        Integer playerId;
        String playerName, playerImage;
        if (player instanceof TeamBuyer) {
            playerId = ((TeamBuyer) player).getPlayerId();
            playerName = ((TeamBuyer) player).getPlayerName();
            playerImage = ((TeamBuyer) player).getPlayerImage();
        } else {
            playerId = ((AuctionPlayer) player).getPlayerId();
            playerName = ((AuctionPlayer) player).getPlayerName();
            playerImage = ((AuctionPlayer) player).getPlayerImage();
        }
        activity.startActivity(new Intent(activity, AuctionPlayersPointActivity.class)
                .putExtra("player_id", playerId)
                .putExtra("PlayerName", playerName)
                .putExtra("PlayerImage", playerImage)
                .putExtra("msid", "")
                .putExtra("seriesID", String.valueOf(seriesId)));
    }

    public PlayerClickListener2(LiveTeamAuctionPlayerTeamActivity activity, List players, int position) {
        this.activity = activity;
        this.seriesId = activity.seriesID;
        this.players = players;
        this.position = position;
    }

    public PlayerClickListener2(AuctionMyTeamFragment fragment, List players, int position) {
        this.activity = fragment.requireActivity();
        this.seriesId = LiveAuctionWatchlistActivity.seriesId;
        this.players = players;
        this.position = position;
    }

    public PlayerClickListener2(MyTeamsAuctionFragment fragment, List players, int position) {
        this.activity = fragment.requireActivity();
        this.seriesId = LivePlayerAuctionWatchlistActivity.seriesId;
        this.players = players;
        this.position = position;
    }

    public PlayerClickListener2(LivePlayerAuctionPlayerTeamActivity activity, List players, int position) {
        this.activity = activity;
        this.seriesId = activity.seriesId;
        this.players = players;
        this.position = position;
    }
}
