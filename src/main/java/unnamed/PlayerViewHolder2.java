/*
 * Shows one player row in a RecyclerView and keeps its captain, vice-captain and power-player
 * toggles in step with the bound PlayerSelection. The constructor looks up the row's views once.
 * The caller must then assign player before any setter runs, since each setter writes a flag on it
 * and dereferences it. Each setter recolours its own badge, then picks the points multiplier text
 * from all three flags. setCaptain and setViceCaptain clear the other role, so after either call a
 * player is never both captain and vice captain.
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

public class PlayerViewHolder2 extends RecyclerView.ViewHolder {

    public TextView nameText;
    public TextView captainText;
    public TextView powerPlayerText;
    public TextView pointsText;
    public TextView viceCaptainText;
    public TextView teamInfoText;
    public TextView ratingsText;
    public ImageView teamIconView;
    public View playersView;

    /**
     * Row data, null until the caller assigns it; each setter below reads and writes its captain,
     * viceCaptain and powerPlayer flags.
     */
    public PlayerSelection player;


    /**
     * Caches the row's child views by ID once, so later binding and toggling reuse them instead of
     * searching the view hierarchy again.
     */
    public PlayerViewHolder2(View itemView, PlayerActionListener listener) {
        super(itemView);
        nameText = itemView.findViewById(R.id.txtPlayerName);
        captainText = itemView.findViewById(R.id.txtCaptain);
        powerPlayerText = itemView.findViewById(R.id.txtPowerPlayer);
        pointsText = itemView.findViewById(R.id.txtPoints);
        viceCaptainText = itemView.findViewById(R.id.txtViceCaptain);
        teamInfoText = itemView.findViewById(R.id.txtPlayerTeamInfo);
        ratingsText = itemView.findViewById(R.id.txtRatings);
        teamIconView = itemView.findViewById(R.id.createdTeamIcon);
        playersView = itemView.findViewById(R.id.viewPlayers);

    }

    public void setCaptain(boolean value) {

        player.captain = value;

        // A selected badge gets a blue circle with white text, a cleared one a white circle with
        // dark grey text.
        if (value) {
            captainText.setBackgroundResource(R.drawable.circular_blue);
            captainText.setTextColor(Color.WHITE);
        } else {
            captainText.setBackgroundResource(R.drawable.circular_white);
            captainText.setTextColor(Color.DKGRAY);
        }

        // Points multiplier for the current combination of roles; captain excludes vice captain
        if (player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x3");
        } else if (player.captain && player.powerPlayer && player.viceCaptain) {
            // Captain wins over vice captain here: with power player and vice captain already on,
            // setCaptain(true) clears viceCaptain and shows x3, the captain-plus-power value.
            player.viceCaptain = false;
            pointsText.setText("x3");
        } else if (player.captain && !player.powerPlayer && player.viceCaptain) {
            player.viceCaptain = false;
            pointsText.setText("x2");
        } else if (player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x2");
        } else if (!player.captain && !player.powerPlayer && player.viceCaptain) {
            pointsText.setText("x1.5");
        } else if (!player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("");
        } else if (!player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x2");
        } else if (!player.captain && player.powerPlayer && player.viceCaptain) {
            pointsText.setText("x2.5");
        }
    }

    public void setViceCaptain(boolean value) {

        player.viceCaptain = value;

        if (value) {
            viceCaptainText.setBackgroundResource(R.drawable.circular_blue);
            viceCaptainText.setTextColor(Color.WHITE);
        } else {
            viceCaptainText.setBackgroundResource(R.drawable.circular_white);
            viceCaptainText.setTextColor(Color.DKGRAY);

        }

        // Points multiplier for the current combination of roles; vice captain excludes captain
        if (player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x3");
        } else  if (player.captain && player.powerPlayer && player.viceCaptain) {
            // Vice captain wins here: with captain and power player on, setViceCaptain(true)
            // clears captain and shows x2.5, the vice-plus-power value.
            player.captain = false;
            pointsText.setText("x2.5");
        } else if (player.captain && !player.powerPlayer && player.viceCaptain) {
            // Without power player the same clash leaves only vice captain, so the text is x1.5.
            player.captain = false;
            pointsText.setText("x1.5");
        } else if (player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x2");
        } else if (!player.captain && !player.powerPlayer && player.viceCaptain) {
            pointsText.setText("x1.5");
        } else if (!player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("");
        } else if (!player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x2");
        } else if (!player.captain && player.powerPlayer && player.viceCaptain) {
            pointsText.setText("x2.5");
        }
    }

    /**
     * Changes only powerPlayer and never touches the other two roles; if captain and viceCaptain
     * are both set, the points text is not changed.
     */
    public void setPowerPlayer(boolean value) {

        player.powerPlayer = value;

        if (value) {
            // Power player uses a red circle, unlike the blue captain and vice-captain badges.
            powerPlayerText.setBackgroundResource(R.drawable.circular_red);
            powerPlayerText.setTextColor(Color.WHITE);
        } else {
            powerPlayerText.setBackgroundResource(R.drawable.circular_white);
            powerPlayerText.setTextColor(Color.DKGRAY);
        }

        // Points multiplier for the current combination of roles
        if (player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x3");
        } else if (player.captain && player.powerPlayer && player.viceCaptain) {
            Log.d("HERE", "HeRE");
        } else if (player.captain && !player.powerPlayer && player.viceCaptain) {
            Log.d("HERE", "HeRE");
        } else if (player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x2");
        } else if (!player.captain && !player.powerPlayer && player.viceCaptain) {
            pointsText.setText("x1.5");
        } else if (!player.captain && !player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("");
        } else if (!player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsText.setText("x2");
        } else if (!player.captain && player.powerPlayer && player.viceCaptain) {
            pointsText.setText("x2.5");
        }

    }

    /**
     * Callbacks for a row's tap, long press and swap, each given the player, a position and the
     * whole player list.
     */
    public interface PlayerActionListener {
        void onPlayerClick(PlayerSelection player, int position, List<PlayerSelection> players);
        void onPlayerLongClick(PlayerSelection player, int position, List<PlayerSelection> players);
        void onPlayerSwap(PlayerSelection player, int position, List<PlayerSelection> players);
    }
}
