/*
 * Binds one player's row in a RecyclerView and keeps three role flags on that player in step with
 * their badges and a points-multiplier label. Each setter writes its own flag on player and
 * restyles its own badge. A set badge is black with white text; an unset one is white with
 * dark-gray text. The setter then chooses the label from all three flags. The multipliers are
 * captain x2, vice-captain x1.5, power player x2, captain with power player x3, and vice-captain
 * with power player x2.5.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class PlayerViewHolder3 extends RecyclerView.ViewHolder {

    /**
     * These row views are looked up once by id in the constructor. The setters restyle the three
     * role badges and rewrite pointsView.
     */
    public TextView playerNameView, captainView,viceCaptainView, powerPlayerView, pointsView,playerTeamInfoView,ratingsView;
    public ImageView teamIconView;
    /**
     * This is the model the setters change. The constructor does not assign it, so it must be set
     * before any setter runs.
     */
    public SelectablePlayer player;
    public View playersView;

    /**
     * Each callback receives a player, a starting position and a list of players.
     */
    public interface PlayerActionListener {
        void onPlayerMoved(SelectablePlayer player, int fromPosition, List<SelectablePlayer> targetList);
        void onPlayerClicked(SelectablePlayer player, int fromPosition, List<SelectablePlayer> targetList);
        void onPlayerDeleted( SelectablePlayer player, int fromPosition, List<SelectablePlayer> targetList);
    }


    public PlayerViewHolder3(View itemView, PlayerActionListener listener) {
        super(itemView);

        playerNameView = itemView.findViewById(R.id.txtPlayerName);
        captainView=itemView.findViewById(R.id.txtCaptain);
        powerPlayerView=itemView.findViewById(R.id.txtPowerPlayer);
        pointsView=itemView.findViewById(R.id.txtPoints);
        viceCaptainView=itemView.findViewById(R.id.txtViceCaptain);
        playerTeamInfoView=itemView.findViewById(R.id.txtPlayerTeamInfo);
        ratingsView=itemView.findViewById(R.id.txtRatings);
        teamIconView=itemView.findViewById(R.id.createdTeamIcon);
        playersView=itemView.findViewById(R.id.viewPlayers);
    }

    // Updates the captain badge and shows the points multiplier for the chosen roles
    public void setCaptain(boolean isCaptain){

        // The flag is written before anything else, so the branches below test the new state.
        player.captain=isCaptain;
        if (isCaptain){
            captainView.setBackgroundResource(R.drawable.circular_black);
            captainView.setTextColor(Color.WHITE);
        }else {
            captainView.setBackgroundResource(R.drawable.circular_white);
            captainView.setTextColor(Color.DKGRAY);
}

        if(player.captain && player.powerPlayer && player.viceCaptain ){
            // Captain and vice-captain are exclusive and the newest choice wins. The model
            // flag is cleared here and viceCaptainView is restyled to match.
            player.viceCaptain=false;
            viceCaptainView.setBackgroundResource(R.drawable.circular_white);
            viceCaptainView.setTextColor(Color.DKGRAY);
            // Once the vice flag is cleared, the player is captain plus power player, which gives
            // x3.
            pointsView.setText("x3");
        }else if(player.captain && !player.powerPlayer && !player.viceCaptain){
            pointsView.setText("x2");
        }else if(!player.captain && !player.powerPlayer && player.viceCaptain){
            pointsView.setText("x1.5");
        }else if ((!player.captain && player.powerPlayer && !player.viceCaptain) ){
            pointsView.setText("x2");
        }else if(player.captain && player.powerPlayer && !player.viceCaptain){
            pointsView.setText("x3");
        }else if((!player.captain && player.powerPlayer && player.viceCaptain) ){
            pointsView.setText("x2.5");
        }else if((player.captain && !player.powerPlayer && player.viceCaptain) ){
            // Without power player, dropping vice-captain leaves a plain captain at x2.
            player.viceCaptain=false;
            viceCaptainView.setBackgroundResource(R.drawable.circular_white);
            viceCaptainView.setTextColor(Color.DKGRAY);
            pointsView.setText("x2");
        }else {
            // This is reached only when no role is set, so the label is blanked.
            pointsView.setText("");
        }

    }
    public void setPowerPlayer(boolean isPowerPlayer){
        // Unlike the other two setters, this one never clears another role, because power player
        // combines with either.
        player.powerPlayer=isPowerPlayer;
        if (isPowerPlayer){
            powerPlayerView.setBackgroundResource(R.drawable.circular_black);
            powerPlayerView.setTextColor(Color.WHITE);
        }else {
            powerPlayerView.setBackgroundResource(R.drawable.circular_white);
            powerPlayerView.setTextColor(Color.DKGRAY);

        }


        // When captain and vice-captain are both set, here and in the no-power-player case below,
        // the method returns and leaves pointsView as it was. setCaptain and setViceCaptain never
        // leave both flags set.
        if(player.captain && player.powerPlayer && player.viceCaptain ){
            return;
        }else if(player.captain && player.powerPlayer && !player.viceCaptain){
            pointsView.setText("x3");
        }
        else if(player.captain && !player.powerPlayer && !player.viceCaptain){
            pointsView.setText("x2");
        }else if(player.captain && !player.powerPlayer && player.viceCaptain){
            return;

        }else if((!player.captain && player.powerPlayer && player.viceCaptain)) {
            pointsView.setText("x2.5");
        }else if (!player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x2");
        }
        else if(!player.captain && !player.powerPlayer && player.viceCaptain){
            pointsView.setText("x1.5");
        }else {
            // This is reached only when no role is set.
            pointsView.setText("");
        }

    }


    /**
     * Mirrors setCaptain: choosing vice-captain clears player.captain and restyles
     * captainView.
     */
    public void setViceCaptain(boolean isViceCaptain){
        player.viceCaptain=isViceCaptain;
        if (isViceCaptain){
            viceCaptainView.setBackgroundResource(R.drawable.circular_black);
            viceCaptainView.setTextColor(Color.WHITE);
        }else {
            viceCaptainView.setBackgroundResource(R.drawable.circular_white);
            viceCaptainView.setTextColor(Color.DKGRAY);

        }


        if(player.captain && player.powerPlayer && player.viceCaptain ){
            // Vice-captain wins here, so captain is cleared, leaving vice-captain plus power
            // player at x2.5.
            player.captain=false;
            captainView.setBackgroundResource(R.drawable.circular_white);
            captainView.setTextColor(Color.DKGRAY);
            pointsView.setText("x2.5");
        }else if(player.captain && !player.powerPlayer && !player.viceCaptain){
            pointsView.setText("x2");
        }else if (!player.captain && !player.powerPlayer && player.viceCaptain) {
            pointsView.setText("x1.5");
        }else if (!player.captain && player.powerPlayer && !player.viceCaptain) {
            pointsView.setText("x2");
        }else if(player.captain && player.powerPlayer && !player.viceCaptain){
            pointsView.setText("x3");
        }else if((!player.captain && player.powerPlayer && player.viceCaptain)) {
            pointsView.setText("x2.5");

        }else if((player.captain && !player.powerPlayer && player.viceCaptain)){
            // Without power player, dropping captain leaves a plain vice-captain at x1.5.
            player.captain=false;
            captainView.setBackgroundResource(R.drawable.circular_white);
            captainView.setTextColor(Color.DKGRAY);
            pointsView.setText("x1.5");
        }
        else {
            // This is reached only when no role is set, so the label is blanked.
            pointsView.setText("");
        }
    }

}
