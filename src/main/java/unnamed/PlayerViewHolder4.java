/*
 * Holds the views of one player row and keeps the player's captain, vice-captain and power-player
 * flags in step with their badges and a points multiplier label. Each setter stores its flag,
 * restyles its own badge, then picks the multiplier text from all three flags, so the player field
 * must be set before any setter runs. Captain and vice-captain exclude each other: setting one of
 * them true clears the other.
 */
package unnamed;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class PlayerViewHolder4 extends RecyclerView.ViewHolder {

    public TextView playerNameView;
    public TextView captainView;
    public TextView pointsView;
    public TextView powerPlayerView;
    public TextView viceCaptainView;
    public TextView teamInfoView;
    public TextView ratingsView;
    public SportsItem player;
    public ImageView teamIconView;
    public View playersView;

    /**
     * Each row view is looked up once by id here, so the setters can restyle without searching
     * again.
     */
    public PlayerViewHolder4(View v, final PlayerActionListener listener) {
        super(v);

        playerNameView = (TextView) v.findViewById(R.id.txtPlayerName);
        captainView = (TextView) v.findViewById(R.id.txtCaptain);
        powerPlayerView = (TextView) v.findViewById(R.id.txtPowerPlayer);
        pointsView = (TextView) v.findViewById(R.id.txtPoints);
        viceCaptainView = (TextView) v.findViewById(R.id.txtViceCaptain);
        teamInfoView = (TextView) v.findViewById(R.id.txtPlayerTeamInfo);
        ratingsView = (TextView) v.findViewById(R.id.txtRatings);
        teamIconView = (ImageView) v.findViewById(R.id.createdTeamIcon);
        playersView = v.findViewById(R.id.viewPlayers);


    }

    public void setCaptain(boolean captain) {
        player.captain = captain;
        // Active badge is blue with white text and inactive is white with dark gray, the same
        // scheme the vice-captain badge uses; the power badge uses red instead.
        if (captain) {
            captainView.setBackgroundResource(R.drawable.circular_blue);
            captainView.setTextColor(Color.WHITE);
        } else {
            captainView.setBackgroundResource(R.drawable.circular_white);
            captainView.setTextColor(Color.DKGRAY);
        }
        // Show the points multiplier for the current role combination.
        if (player.captain && player.powerPlayer && player.viceCaptain) {
            player.viceCaptain = false;
            pointsView.setText("x3");
        } else if (player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x2");
        } else if (!player.captain && !player.powerPlayer && player.viceCaptain) {
            pointsView.setText("x1.5");
        } else if (!player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x2");
        } else if (player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x3");
        } else if (!player.captain && player.powerPlayer && player.viceCaptain) {
            pointsView.setText("x2.5");
        } else if (player.captain && !player.powerPlayer && player.viceCaptain) {
            player.viceCaptain = false;
            pointsView.setText("x2");
        } else {
            pointsView.setText("");
        }
    }

    /**
     * Setting power player never clears another flag.
     */
    public void setPowerPlayer(boolean powerPlayer) {
        player.powerPlayer = powerPlayer;
        if (powerPlayer) {
            powerPlayerView.setBackgroundResource(R.drawable.circular_red);
            powerPlayerView.setTextColor(Color.WHITE);
        } else {
            powerPlayerView.setBackgroundResource(R.drawable.circular_white);
            powerPlayerView.setTextColor(Color.DKGRAY);
        }
        // Same table as in setCaptain, except that when captain and vice-captain are both set the
        // text is left unchanged and only a debug line is logged.
        if (player.captain && player.powerPlayer && player.viceCaptain) {
            Log.d("HERE", "HeRE");
        } else if (player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x2");
        } else if (!player.captain && !player.powerPlayer && player.viceCaptain) {
            pointsView.setText("x1.5");
        } else if (!player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x2");
        } else if (player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x3");
        } else if (!player.captain && player.powerPlayer && player.viceCaptain) {
            pointsView.setText("x2.5");
        } else if (player.captain && !player.powerPlayer && player.viceCaptain) {
            Log.d("HERE", "HeRE");
        } else {
            pointsView.setText("");
        }
    }

    public void setViceCaptain(boolean viceCaptain) {
        player.viceCaptain = viceCaptain;
        if (viceCaptain) {
            viceCaptainView.setBackgroundResource(R.drawable.circular_blue);
            viceCaptainView.setTextColor(Color.WHITE);
        } else {
            viceCaptainView.setBackgroundResource(R.drawable.circular_white);
            viceCaptainView.setTextColor(Color.DKGRAY);
        }
        // When captain and vice-captain are both set, this setter keeps the vice-captain: captain
        // is cleared and the label becomes x2.5 with power player or x1.5 without.
        if (player.captain && player.powerPlayer && player.viceCaptain) {
            player.captain = false;
            pointsView.setText("x2.5");
        } else if (player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x2");
        } else if (!player.captain && !player.powerPlayer && player.viceCaptain) {
            pointsView.setText("x1.5");
        } else if (!player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x2");
        } else if (player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x3");
        } else if (!player.captain && player.powerPlayer && player.viceCaptain) {
            pointsView.setText("x2.5");
        } else if (player.captain && !player.powerPlayer && player.viceCaptain) {
            player.captain = false;
            pointsView.setText("x1.5");
        } else {
            pointsView.setText("");
        }
    }

    /**
     * Each row callback receives the item, the index of the click and the list the item came from.
     */
    public interface PlayerActionListener {


        void onItemSelect(SportsItem player, int clickIndex, List<SportsItem> link);

        void onItemClick(SportsItem contestId, int clickIndex, List<SportsItem> link);

        void onItemLongClick(SportsItem contestId, int clickIndex, List<SportsItem> link);

    }


}
