/*
 * Shows the user's teams as selectable cards in a RecyclerView. Each row shows team names with
 * their player counts, role counts, joined-contest count, and images for the captain, vice-captain
 * and power player. The selection state comes from SelectableRecyclerAdapter. A selected row gets
 * a blue border and a checked radio button, and a selected team that has already joined is dimmed.
 * Taps are passed to OnTeamSelectListener: the preview image reports the index and the whole row
 * reports the team.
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

public class SwitchTeamAdapter extends SelectableRecyclerAdapter<RecyclerView.ViewHolder> {

    public List<PlayerData> teams;
    public Context context;
    public OnTeamSelectListener listener;

    /**
     * The matchId argument is not stored; only the context, team list and listener are kept.
     */
    public SwitchTeamAdapter(Context mContext, List<PlayerData> myTeamModelList, String matchId, OnTeamSelectListener onTeamSelectListener) {
        this.teams = myTeamModelList;
        this.context = mContext;
        this.listener = onTeamSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cw_row_weekly_switch_team, viewGroup, false);
        return new TeamViewHolder(row);
    }

    /**
     * The lint suppression allows the position parameter to be captured in the click listeners
     * below.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Every holder comes from onCreateViewHolder, so the cast to TeamViewHolder holds.
        final TeamViewHolder holder = (TeamViewHolder) viewHolder;

        holder.nameText.setText(teams.get(position).getTeamName());
        holder.captainNameText.setText(teams.get(position).getCaptainName());
        holder.viceCaptainNameText.setText(teams.get(position).getViceCaptainName());
        holder.powerPlayerNameText.setText(teams.get(position).getPowerPlayerName());
        // The team name and its player count go on two lines, for example a name "A" with count 5
        // shows as "A\n5".
        holder.team1NameText.setText(teams.get(position).getTeam1Name().concat("\n").concat(String.valueOf(teams.get(position).getTeam1PlayerCount())));
        holder.team2NameText.setText(teams.get(position).getTeam2Name().concat("\n").concat(String.valueOf(teams.get(position).getTeam2PlayerCount())));
        // Each role count gets its label prefix, for example a wicket-keeper count of 2 shows "WK
        // 2".
        holder.wkCountText.setText(UiHelpers.newStringBuilderWith("WK ").append(teams.get(position).getWicketKeeperCount()).toString());
        holder.batCountText.setText(UiHelpers.newStringBuilderWith("BAT ").append(teams.get(position).getBatterCount()).toString());
        holder.alrCountText.setText(UiHelpers.newStringBuilderWith("ALR ").append(teams.get(position).getAllRounderCount()).toString());
        holder.bowlCountText.setText(UiHelpers.newStringBuilderWith("BOWL ").append(teams.get(position).getBowlerCount()).toString());
        holder.joinedContestText.setText("Joined Contest(s) ".concat(String.valueOf(teams.get(position).getJoinedContestCount())));

        // The radio button only reflects the selection state, so it is disabled for direct taps
        // and checked from code below.
        holder.radioButton.setEnabled(false);
        String imageBaseKey = "someStringUCI";
        String defaultBase = "";
        String folder = "Players/";
        String fileName = "default.png";

        // If the captain image is set, its file name is appended to the players folder path. A
        // null image uses the same path with "default.png" through concatQueryResultTwo.
        String captainImageUrl = teams.get(position).getCaptainImage() != null ?
                UiHelpers.concatQueryResult(imageBaseKey, defaultBase, folder)
                        .concat(teams.get(position).getCaptainImage())
                : UiHelpers.concatQueryResultTwo(imageBaseKey, defaultBase, folder, fileName);
        DisplayUtils.loadImageWithLogoFallback(holder.captainImage, captainImageUrl);

        String viceCaptainImageUrl = teams.get(position).getViceCaptainImage() != null ?
                UiHelpers.concatQueryResult(imageBaseKey, defaultBase, folder)
                        .concat(teams.get(position).getViceCaptainImage())
                : UiHelpers.concatQueryResultTwo(imageBaseKey, defaultBase, folder, fileName);
        DisplayUtils.loadImageWithLogoFallback(holder.viceCaptainImage, viceCaptainImageUrl);

        // The power player image falls back to the default file name on the players path
        String powerPlayerBase;
        // Both branches build the same base and only fileName changes, so fileName must still be
        // "default.png" when this runs.
        if (teams.get(position).getPowerPlayerImage() != null) {
            // The path base is the same in both branches. Only fileName is replaced, when the
            // power player image is not null.
            powerPlayerBase = UiHelpers.concatQueryResult(imageBaseKey, defaultBase, folder);
            fileName = teams.get(position).getPowerPlayerImage();
        } else {
            powerPlayerBase = UiHelpers.concatQueryResult(imageBaseKey, defaultBase, folder);
        }
        // For example, a power player image "x.png" gives the base plus "x.png", and a null image
        // gives the base plus "default.png".
        String powerPlayerImageUrl = powerPlayerBase.concat(fileName);
        DisplayUtils.loadImageWithLogoFallback(holder.powerPlayerImage, powerPlayerImageUrl);

        // Rows are recycled, so each branch sets the background, check state and alpha again.
        // Otherwise a recycled view would keep the look of an earlier row.
        if (isSelected(position)) {

            UiHelpers.setLayoutBackground(context, R.drawable.border_blue_switch_team, holder.radioLayout);
            holder.radioButton.setChecked(true);

            // A joinedFlag above 0 dims only a selected row to 0.4 alpha. Unselected rows always
            // show at full alpha.
            if (teams.get(position).getJoinedFlag() > 0) {
                holder.cardView.setAlpha(0.4f);
            } else {
                holder.cardView.setAlpha(1);
            }
        } else {
            // A null background removes the blue selection border left from an earlier bind.
            holder.radioLayout.setBackground(null);
            holder.radioButton.setChecked(false);
            holder.cardView.setAlpha(1);
        }

        // The position captured here is the one from bind time. The row keeps reporting it until
        // it is bound again.
        holder.previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        // A row tap reports its team, selected or not.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTeamSelected(teams.get(position));
            }
        });
    }

    /**
     * Receives both tap types from the rows. onItemClick gets the bind-time index, and
     * onTeamSelected gets the team object at that index.
     */
    public interface OnTeamSelectListener {
        void onItemClick(int position);

        void onTeamSelected(PlayerData data);
    }

    @Override
    public int getItemCount() {
        // The count follows the list as it stands now, so changes to teams appear after the
        // adapter is notified.
        return teams.size();
    }

    /**
     * Holds each row's views, looked up once when the holder is created, so binding does not
     * search the layout again. The edit and clone images are looked up but not kept.
     */
    public static class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RadioButton radioButton;
        public ImageView previewImage;
        public ImageView captainImage;
        public ImageView viceCaptainImage;
        public ImageView powerPlayerImage;
        public LinearLayout radioLayout;
        public CardView cardView;

        public TextView joinedContestText;
        public TextView captainNameText;
        public TextView viceCaptainNameText;
        public TextView powerPlayerNameText;

        public TextView team1NameText;
        public TextView team2NameText;
        public TextView wkCountText;
        public TextView batCountText;
        public TextView alrCountText;
        public TextView bowlCountText;

        public TeamViewHolder(View row) {
            super(row);
            nameText = (TextView) row.findViewById(R.id.txtSwitchTeamName);
            radioLayout = (LinearLayout) row.findViewById(R.id.radioButtonLayout);
            radioButton = (RadioButton) row.findViewById(R.id.radioSwitchTeamRow);
            previewImage = (ImageView) row.findViewById(R.id.imgSwitchTeamPreview);
            cardView = (CardView) row.findViewById(R.id.cardviewSwitchTeam);

            team1NameText = (TextView) row.findViewById(R.id.txtMyTeam1Name);
            team2NameText = (TextView) row.findViewById(R.id.txtMyTeam2Name);
            ImageView editImage = (ImageView) row.findViewById(R.id.imgEditMyTeam);
            ImageView cloneImage = (ImageView) row.findViewById(R.id.imgCloneMyTeam);

            wkCountText = (TextView) row.findViewById(R.id.txtWKCount);
            batCountText = (TextView) row.findViewById(R.id.txtBATCount);
            alrCountText = (TextView) row.findViewById(R.id.txtALRCount);
            bowlCountText = (TextView) row.findViewById(R.id.txtBOWLCount);

            captainImage = (ImageView) row.findViewById(R.id.imgMyTeamCaptain);
            captainNameText = (TextView) row.findViewById(R.id.txtMyTeamCaptainName);
            viceCaptainImage = (ImageView) row.findViewById(R.id.imgMyTeamViceCaptain);
            viceCaptainNameText = (TextView) row.findViewById(R.id.txtMyTeamViceCaptainName);
            powerPlayerImage = (ImageView) row.findViewById(R.id.imgMyTeamPowerPlayer);
            powerPlayerNameText = (TextView) row.findViewById(R.id.txtMyTeamPowerPlayerName);
            joinedContestText = (TextView) row.findViewById(R.id.txtJoinedContest);
        }
    }
}
