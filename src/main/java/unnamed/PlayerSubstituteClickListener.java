/*
 * Click handler for a player row in the live auction team screen that opens the substitute-players
 * screen. It acts only when the row's status text equals "R" and the stored user_id matches the
 * activity's cuserId, ignoring case. It then passes the series, ASM and ASMD ids, plus the team,
 * id, name, role and user id of the player at the captured position, as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solrerix.bigshot.activity_cw.auction.LivePlayerAuctionPlayerTeamActivity;
import com.solrerix.bigshot.activity_cw.auction.SubstitutePlayersForPlayersActivity;

import java.util.List;

public class PlayerSubstituteClickListener implements View.OnClickListener {

    public final LivePlayerAuctionPlayerTeamActivity activity;
    public final TextView statusView;
    public final List players;
    public final int position;

    public PlayerSubstituteClickListener(LivePlayerAuctionPlayerTeamActivity activity, TextView statusView, List players, int position) {
        this.activity = activity;
        this.statusView = statusView;
        this.players = players;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (statusView.getText().equals("R")) {
            // When user_id is absent, the empty string is returned, which matches only if cuserId
            // prints as empty.
            String retrievedID = PrefsManager.getInstance().getString("user_id", "");
            if (retrievedID.equalsIgnoreCase(String.valueOf(activity.cuserId))) {

                Intent intent = new Intent(activity, SubstitutePlayersForPlayersActivity.class);
                intent.putExtra("seriesID", activity.seriesId);
                intent.putExtra("ASMID", activity.asmId);
                intent.putExtra("ASMDID", activity.asmdId);
                // position is fixed when the listener is created, so the list index at that moment
                // decides which AuctionPlayer is sent.
                intent.putExtra("team_id", ((AuctionPlayer) players.get(position)).getTeamId());
                intent.putExtra("player_id", ((AuctionPlayer) players.get(position)).getPlayerId());
                intent.putExtra("PlayerName", ((AuctionPlayer) players.get(position)).getPlayerName());
                intent.putExtra("PlayerRole", ((AuctionPlayer) players.get(position)).getPlayerRole());
                intent.putExtra("CUSERID", ((AuctionPlayer) players.get(position)).getCUserId());
                activity.startActivity(intent);

            }
        }

    }
}
