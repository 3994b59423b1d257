/*
 * Click handler for one row of a player list. When the row's status text is "R" and the stored
 * user id matches the activity's user, it opens the substitute screen. It passes the series and
 * auction ids and the player's team, id, name, role and user id as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.activity_cw.auction.LiveTeamAuctionPlayerTeamActivity;
import com.solrerix.bigshot.activity_cw.auction.SubstitutePlayersForTeamActivity;

import java.util.List;

public class SubstitutePlayerClickListener implements View.OnClickListener {

    public final int position;
    public final LiveTeamAuctionPlayerTeamActivity activity;
    public final TextView statusView;
    /**
     * Untyped list whose items are cast to AuctionPlayer on click; position indexes into it.
     */
    public final List players;

    public SubstitutePlayerClickListener(LiveTeamAuctionPlayerTeamActivity activity, TextView textView, List players, int adapterPosition) {

        this.activity = activity;
        this.statusView = textView;
        this.players = players;
        this.position = adapterPosition;
    }

    @Override
    public void onClick(View v) {
        // The status text must be "R"; a missing user_id preference yields "", which matches no
        // non-empty id, so nothing opens.
        if (statusView.getText().equals("R") && PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(activity.cuserID))) {
            // The player is read from the list at click time, so changes made to that list after
            // construction are seen.
            activity.startActivity(new Intent(activity, SubstitutePlayersForTeamActivity.class)
                    .putExtra("seriesID", activity.seriesID)
                    .putExtra("ASMID", activity.asmID)
                    .putExtra("ASMDID", activity.asmdID)
                    .putExtra("team_id", ((AuctionPlayer) players.get(position)).getTeamId())
                    .putExtra("player_id", ((AuctionPlayer) players.get(position)).getPlayerId())
                    .putExtra("PlayerName", ((AuctionPlayer) players.get(position)).getPlayerName())
                    .putExtra("PlayerRole", ((AuctionPlayer) players.get(position)).getPlayerRole())
                    .putExtra("CUSERID", ((AuctionPlayer) players.get(position)).getCUserId())
            );
        }
    }
}
