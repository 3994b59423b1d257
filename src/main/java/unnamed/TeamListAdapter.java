/*
 * Shows a list of saved teams in a RecyclerView, one card per entry, with a highlighted radio row
 * for the selected position. Each bind fills the names, per-team player counts, role counts,
 * joined-contest count and three player images. It also attaches click listeners for the whole row
 * and the preview image. Selection is kept as an index into the list, with -1 meaning none, and
 * getSelectedPlayer reads it back.
 */
package unnamed;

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

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.TeamViewHolder> {
    public Context context;
    /**
     * This is an index into players, or -1 for none, and it is read on every bind and by
     * getSelectedPlayer.
     */
    public int selectedPosition = -1;
    public SelectionListener listener;
    public List<PlayerData> players;

    /**
     * Caches the child views of one row, so binding does no view lookups.
     */
    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView alrCountText;
        public TextView batCountText;
        public TextView bowlCountText;
        public ImageView captainImage;
        public TextView captainNameText;
        public TextView joinedContestText;
        public TextView nameText;
        public TextView powerPlayerNameText;
        public ImageView powerPlayerImage;
        public ImageView previewImage;
        public RadioButton radioButton;
        public LinearLayout radioLayout;
        public TextView team1NameText;
        public TextView team2NameText;
        public ImageView viceCaptainImage;
        public TextView viceCaptainNameText;
        public TextView wkCountText;

        /**
         * Every id must exist in the row layout; a missing one leaves its field null, and binding
         * then throws NullPointerException.
         */
        public TeamViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.txtSwitchTeamName);
            this.radioLayout = itemView.findViewById(R.id.radioButtonLayout);
            this.radioButton = itemView.findViewById(R.id.radioSwitchTeamRow);
            this.previewImage = itemView.findViewById(R.id.imgSwitchTeamPreview);
            CardView cardView = itemView.findViewById(R.id.cardviewSwitchTeam);
            this.team1NameText = itemView.findViewById(R.id.txtMyTeam1Name);
            this.team2NameText = itemView.findViewById(R.id.txtMyTeam2Name);
            ImageView imgEditMyTeam = itemView.findViewById(R.id.imgEditMyTeam);
            ImageView imgCloneMyTeam = itemView.findViewById(R.id.imgCloneMyTeam);
            this.wkCountText = itemView.findViewById(R.id.txtWKCount);
            this.batCountText = itemView.findViewById(R.id.txtBATCount);
            this.alrCountText = itemView.findViewById(R.id.txtALRCount);
            this.bowlCountText = itemView.findViewById(R.id.txtBOWLCount);
            this.captainImage = itemView.findViewById(R.id.imgMyTeamCaptain);
            this.captainNameText = itemView.findViewById(R.id.txtMyTeamCaptainName);
            this.viceCaptainImage = itemView.findViewById(R.id.imgMyTeamViceCaptain);
            this.viceCaptainNameText = itemView.findViewById(R.id.txtMyTeamViceCaptainName);
            this.powerPlayerImage = itemView.findViewById(R.id.imgMyTeamPowerPlayer);
            this.powerPlayerNameText = itemView.findViewById(R.id.txtMyTeamPowerPlayerName);
            this.joinedContestText = itemView.findViewById(R.id.txtJoinedContest);
        }
    }

    public interface SelectionListener {
    }

    public TeamListAdapter(Context context, List<PlayerData> players, int selectedPosition, SelectionListener listener) {
        this.context = context;
        this.players = players;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches rows itself; passing the
        // parent still applies its layout params.
        return new TeamViewHolder(LayoutInflater.from(this.context).inflate(R.layout.cw_row_weekly_switch_team, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        // The position must lie within the list's size.
        PlayerData player = this.players.get(position);
        // Rows are recycled, so both branches set the checked state and background explicitly;
        // otherwise a reused row could keep an old highlight. For example, with selectedPosition 2
        // only the holder at adapter position 2 is checked and bordered.
        if (this.selectedPosition == -1 || holder.getAdapterPosition() != this.selectedPosition) {
            holder.radioButton.setChecked(false);
            holder.radioLayout.setBackground(null);
        } else {
            holder.radioButton.setChecked(true);
            UiHelpers.setLayoutBackground(this.context, R.drawable.border_blue_switch_team, holder.radioLayout);
        }
        holder.nameText.setText(player.getName());
        holder.captainNameText.setText(player.getCaptainName());
        holder.viceCaptainNameText.setText(player.getViceCaptainName());
        holder.powerPlayerNameText.setText(player.getPowerPlayerName());
        // Name and count go on two lines, so a team name "IND" with count 6 shows as "IND\n6"; a
        // null team name would throw here, since concat is called on it.
        holder.team1NameText.setText(player.getTeam1Name().concat("\n").concat(String.valueOf(player.getTeam1Count())));
        holder.team2NameText.setText(player.getTeam2Name().concat("\n").concat(String.valueOf(player.getTeam2Count())));
        // Each role label is its prefix followed by the count, for example "WK 1" or "BOWL 4".
        holder.wkCountText.setText(UiHelpers.newStringBuilderWith("WK ").append(player.getWkCount()).toString());
        holder.batCountText.setText(UiHelpers.newStringBuilderWith("BAT ").append(player.getBatCount()).toString());
        holder.alrCountText.setText(UiHelpers.newStringBuilderWith("ALR ").append(player.getAlrCount()).toString());
        holder.bowlCountText.setText(UiHelpers.newStringBuilderWith("BOWL ").append(player.getBowlCount()).toString());
        // For example, 3 joined contests shows as "Joined Contest(s) 3".
        holder.joinedContestText.setText("Joined Contest(s) ".concat(String.valueOf(player.getJoinedContests())));
        // The button takes no input of its own, so its checked state comes only from
        // selectedPosition during binding.
        holder.radioButton.setEnabled(false);
        // Each image URL joins a stored base from UiHelpers with "Players/" and the file name, and
        // uses default.png when the entry has no image.
        String captainImageUrl = player.getCaptainImage() != null ? UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(player.getCaptainImage()) : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Players/", "default.png");
        DisplayUtils.loadImageWithLogoFallback(holder.captainImage, captainImageUrl);
        String viceCaptainImageUrl = player.getViceCaptainImage() != null ? UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(player.getViceCaptainImage()) : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Players/", "default.png");
        DisplayUtils.loadImageWithLogoFallback(holder.viceCaptainImage, viceCaptainImageUrl);
        // Same pattern as above, with the default file name appended through concat.
        String powerPlayerImageUrl = (player.getPowerPlayerImage() != null ? UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(player.getPowerPlayerImage()) : UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat("default.png"));
        DisplayUtils.loadImageWithLogoFallback(holder.powerPlayerImage, powerPlayerImageUrl);
        // Listeners are replaced on every bind, so a recycled row acts on the entry it shows now
        // rather than an earlier one.
        holder.itemView.setOnClickListener(new TeamClickListener(holder, player));
        holder.previewImage.setOnClickListener(new ItemClickListener2(holder, player));
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in; the list is used as given, not copied here.
        return this.players.size();
    }

    /**
     * Returns the entry at selectedPosition, or null when it is -1; an index past the list's end
     * throws.
     */
    public PlayerData getSelectedPlayer() {
        int i = this.selectedPosition;
        if (i != -1) {
            return this.players.get(i);
        }
        return null;
    }
}
