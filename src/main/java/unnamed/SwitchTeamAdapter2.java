/*
 * Shows a list of saved teams in a RecyclerView, one card per MatchItem. onCreateViewHolder
 * inflates a row and SwitchTeamViewHolder looks up its views once. onBindViewHolder then fills in
 * names, team counts, role counts and three player images for the item at that position. It also
 * draws the selected or unselected state as reported by the inherited isSelected. Clicks on the
 * preview image and on the whole row go to listener objects built with this adapter and the bound
 * position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class SwitchTeamAdapter2 extends SelectionAdapter {

    public static class SwitchTeamViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public RadioButton radioButton;
        public ImageView previewImage, captainImage, viceCaptainImage, powerPlayerImage;
        public TextView teamNameText, captainNameText, viceCaptainNameText, powerPlayerNameText,
                team1NameText, team2NameText, wicketKeeperCount, batsmanCount, allRounderCount,  joinedContestText;
        public LinearLayout radioLayout;

        /**
         * View lookups happen once per holder so that each later bind only sets values; any id
         * missing from the inflated row leaves its field null.
         */
        public SwitchTeamViewHolder(View itemView) {
            super(itemView);
            teamNameText = (TextView) itemView.findViewById(R.id.txtSwitchTeamName);
            radioLayout = (LinearLayout) itemView.findViewById(R.id.radioButtonLayout);
            radioButton = (RadioButton) itemView.findViewById(R.id.radioSwitchTeamRow);
            previewImage = (ImageView) itemView.findViewById(R.id.imgSwitchTeamPreview);
            card = (CardView) itemView.findViewById(R.id.cardviewSwitchTeam);

            team1NameText = (TextView) itemView.findViewById(R.id.txtMyTeam1Name);
            team2NameText = (TextView) itemView.findViewById(R.id.txtMyTeam2Name);
            ImageView editImage = (ImageView) itemView.findViewById(R.id.imgEditMyTeam);
            ImageView cloneImage = (ImageView) itemView.findViewById(R.id.imgCloneMyTeam);

            wicketKeeperCount = (TextView) itemView.findViewById(R.id.txtWKCount);
            batsmanCount = (TextView) itemView.findViewById(R.id.txtBATCount);
            allRounderCount = (TextView) itemView.findViewById(R.id.txtALRCount);
            TextView bowlCountText = (TextView) itemView.findViewById(R.id.txtBOWLCount);
            captainImage = (ImageView) itemView.findViewById(R.id.imgMyTeamCaptain);
            captainNameText = (TextView) itemView.findViewById(R.id.txtMyTeamCaptainName);
            viceCaptainImage = (ImageView) itemView.findViewById(R.id.imgMyTeamViceCaptain);
            viceCaptainNameText = (TextView) itemView.findViewById(R.id.txtMyTeamViceCaptainName);
            powerPlayerImage = (ImageView) itemView.findViewById(R.id.imgMyTeamPowerPlayer);
            powerPlayerNameText = (TextView) itemView.findViewById(R.id.txtMyTeamPowerPlayerName);
            joinedContestText = (TextView) itemView.findViewById(R.id.txtJoinedContest);

        }
    }
    /**
     * The list is held by reference, not copied, so a caller changing it must notify the adapter
     * before the next bind.
     */
    public List<MatchItem> players;
    public Context context;
    public PlayerActionListener listener;

    /**
     * Callback for position and item choices; the click listener classes built in onBindViewHolder
     * receive this adapter and can reach it through the public field.
     */
    public interface PlayerActionListener {
        void onPositionSelected(int pos);
        void onPlayerSelected(MatchItem players);
    }

    /**
     * The Type argument is accepted but not stored.
     */
    public SwitchTeamAdapter2(Context context, List<MatchItem> player, String Type, PlayerActionListener listener) {
        this.players = player;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent still supplies layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bs_row_switch_team, parent, false);
        RecyclerView.ViewHolder viewHolder = new SwitchTeamViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only ever creates SwitchTeamViewHolder
        // instances.
        SwitchTeamViewHolder holder1 = (SwitchTeamViewHolder) holder;
        holder1.teamNameText.setText(players.get(position).getTeamName());
        holder1.captainNameText.setText(players.get(position).getCaptainName());
        holder1.viceCaptainNameText.setText(players.get(position).getViceCaptainName());
        holder1.powerPlayerNameText.setText(players.get(position).getPowerPlayerName());

        // Team name and player count sit on two lines; for a name "Alpha" with count 6 the text is
        // "Alpha\n6". A null team name would throw here.
        holder1.team1NameText.setText(players.get(position).getTeam1Name().concat("\n").concat(String.valueOf(players.get(position).getTeam1Count())));
        holder1.team2NameText.setText(players.get(position).getTeam2Name().concat("\n").concat(String.valueOf(players.get(position).getTeam2Count())));

        // The prefixes are fixed: DEF with the defender count, ALR with the all-rounder count, RAI
        // with the raider count, each written into the view it is assigned to.
        holder1.wicketKeeperCount.setText(UiHelpers.newStringBuilderWith("DEF ").append(players.get(position).getDefenderCount()).toString());
        holder1.batsmanCount.setText(UiHelpers.newStringBuilderWith("ALR ").append(players.get(position).getAllRounderCount()).toString());
        holder1.allRounderCount.setText(UiHelpers.newStringBuilderWith("RAI ").append(players.get(position).getRaiderCount()).toString());
        holder1.joinedContestText.setText("Joined Contest(s) ".concat(String.valueOf(players.get(position).getJoinedContestCount())));
        // The radio button is disabled so it only shows selection; choosing a team is handled by
        // the row click listener set below.
        holder1.radioButton.setEnabled(false);
        String captainImagePath = null;
        // A player with no image name gets a path ending in default.png, so each image view always
        // receives a path to load.
        if (players.get(position).getCaptainImage() != null) {
            captainImagePath = UiHelpers.concatQueryResult("someStringUBI", "", "Players/").concat(players.get(position).getCaptainImage());
        } else {
            captainImagePath = UiHelpers.concatQueryResultTwo("someStringUBI", "", "Players/", "default.png");
        }
        DisplayUtils.loadImageWithKabaddiFallback(holder1.captainImage, captainImagePath);

        String vCaptainImagePath = null;
        if (players.get(position).getViceCaptainImage() != null) {
            vCaptainImagePath = UiHelpers.concatQueryResult("someStringUBI", "", "Players/").concat(players.get(position).getViceCaptainImage());
        } else {
            vCaptainImagePath = UiHelpers.concatQueryResultTwo("someStringUBI", "", "Players/", "default.png");
        }
        DisplayUtils.loadImageWithKabaddiFallback(holder1.viceCaptainImage, vCaptainImagePath);
        String powerplayerImagePath = null;
        if (players.get(position).getPowerPlayerImage() != null) {
            powerplayerImagePath = UiHelpers.concatQueryResult("someStringUBI", "", "Players/").concat(players.get(position).getPowerPlayerImage());
        } else {
            // The power player fallback joins the prefix and default.png with concat rather than
            // the two-part helper used for captain and vice-captain.
            powerplayerImagePath = UiHelpers.concatQueryResult("someStringUBI", "", "Players/").concat("default.png");
        }
        DisplayUtils.loadImageWithKabaddiFallback(holder1.powerPlayerImage, powerplayerImagePath);

        // Selected rows get the red border and a checked radio button. The alpha is set in every
        // branch because holders are reused, and a dimmed card would otherwise keep 0.4 when
        // rebound.
        if (isSelected(position)) {
            UiHelpers.setLayoutBackground(context, R.drawable.border_red_switch_team, holder1.radioLayout);
            holder1.radioButton.setChecked(true);
            // A selected team with a positive usage count is shown dimmed
            if(players.get(position).getUsedCount()>0) {
                holder1.card.setAlpha((float) 0.4);
            }else{
                holder1.card.setAlpha((float) 1.0);
            }
        } else {
            // Clearing background, check and alpha here undoes whatever a previous bind of this
            // recycled holder left behind.
            holder1.radioLayout.setBackground(null);
            holder1.radioButton.setChecked(false);
            holder1.card.setAlpha((float) 1.0);
        }

        // Fresh listeners are attached on every bind so each one carries the position it was bound
        // with.
        holder1.previewImage.setOnClickListener(new AdapterItemClickListener(this, position));
        holder1.itemView.setOnClickListener(new ItemRowClickListener(this, position));
    }
}
