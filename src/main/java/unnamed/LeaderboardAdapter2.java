/*
 * Recycler adapter for a global rank list. Each row shows a team's name, formatted points, rank
 * and XP level, plus an avatar and a ring image. The top three ranks get a medal in place of the
 * rank number, and the signed-in user's row gets a tinted background. Rows are inflated from
 * cw_row_global_rank, and the view holder looks up their views once. Clicks on a row and on its
 * profile image go to listener objects that receive this adapter and the row position. The list is
 * held by reference, so changes to it show only after the adapter is notified.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class LeaderboardAdapter2 extends RecyclerView.Adapter<LeaderboardAdapter2.TeamViewHolder> {

    public List<GlobalRankItem> teams;
    public Context context;
    public TeamClickListener listener;

    /**
     * Declares no methods, so any object passed as listener only has to implement this type.
     */
    public interface TeamClickListener {
    }

    public LeaderboardAdapter2(Context context, List<GlobalRankItem> teamList, TeamClickListener listener) {
        this.teams = teamList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelpers.inflateWithAttach(parent, R.layout.cw_row_global_rank, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final GlobalRankItem team = teams.get(position);


        holder.teamName.setText(team.getTeamName());
        // Points are formatted as a double through formatWholeOrDecimal. getPoints must return a
        // non-null value, because doubleValue is called on it.
        holder.points.setText(DisplayUtils.formatWholeOrDecimal(team.getPoints().doubleValue()));
        holder.rank.setText(String.valueOf(team.getRank()));
        holder.levelText.setText(team.getXpLevel());

        // When the avatar name is missing, default.png is used under the same Avatar/ path.
        String avatarUrl = team.getAvatar() != null
                ? UiHelpers.concatThreeStrings("someStringUCI", "", "Avatar/").concat(team.getAvatar())
                : UiHelpers.concatFourStrings("someStringUCI", "", "Avatar/", "default.png");

        DisplayUtils.loadImageWithLogoFallback(holder.profileImage, avatarUrl);

        // The ring image follows the same fallback under Ringimage/ but is loaded with the offline
        // loader instead of the logo-fallback loader.
        String ring = UiHelpers.concatThreeStrings("someStringUCI", "", "Ringimage/").concat(team.getRing() != null ? team.getRing() : "default.png");
        DisplayUtils.loadImageOffline(holder.avatarRing, ring);

        // The top three ranks show a medal instead of the rank number
        int rank = team.getRank();

        // Visibility is set in these branches because a recycled holder keeps whatever its
        // previous row set. For example, a holder that showed rank 1 and is rebound to rank 7 gets
        // its medal hidden and its rank number shown again.
        if (rank == 1) {
            holder.medalImage.setImageResource(R.mipmap.medal_gold);
            holder.medalImage.setVisibility(View.VISIBLE);
            holder.rank.setVisibility(View.GONE);
            holder.upDownImage.setVisibility(View.GONE);
        }
        else if (rank == 2) {
            holder.medalImage.setImageResource(R.mipmap.medal_silver);
            holder.medalImage.setVisibility(View.VISIBLE);
            holder.rank.setVisibility(View.GONE);
            holder.upDownImage.setVisibility(View.GONE);
        }
        else if (rank == 3) {
            holder.medalImage.setImageResource(R.mipmap.medal_bronze);
            holder.medalImage.setVisibility(View.VISIBLE);
            holder.rank.setVisibility(View.GONE);
            holder.upDownImage.setVisibility(View.GONE);
        }
        else {
            holder.medalImage.setVisibility(View.GONE);
            holder.rank.setVisibility(View.VISIBLE);
        }

        // Highlight the row of the signed-in user
        String joinTeamId = String.valueOf(teams.get(position).getUserId());
        // The row's numeric user id is turned into text (42 becomes "42") and compared, ignoring
        // case, with the id saved under user_id.
        String userId = PrefsManager.getInstance().getString("user_id", "");
        if (joinTeamId.equalsIgnoreCase(userId)) {
            // Both branches set the background so a recycled row does not keep another user's
            // highlight.
            holder.joinTeamLayout.setBackgroundColor(context.getResources().getColor(R.color.blue_trans_3));
        } else {
            holder.joinTeamLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

        // The position is captured at bind time, and each listener uses that index when clicked.
        holder.itemView.setOnClickListener(new TeamRowClickListener(this, position));
        holder.profileImage.setOnClickListener(new RowClickListener2(this,position));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * Keeps the row's views after looking them up by id once, so binding does not search the
     * layout again.
     */
    public static class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView levelText, points, teamName, rank;
        public ImageView profileImage, upDownImage, medalImage,avatarRing;
        public LinearLayout joinTeamLayout;

         public TeamViewHolder(View root) {
            super(root);

            teamName = root.findViewById(R.id.txtContestTeamName);
             rank = root.findViewById(R.id.txtContestTeamRank);
            joinTeamLayout = root.findViewById(R.id.llRowContestJoinTeam);
             points = root.findViewById(R.id.txtContestTeamPoints);
             TextView txtContestWinPrice = root.findViewById(R.id.txtContestWinPrice);
            profileImage = root.findViewById(R.id.imagLeaderProfile);
            upDownImage = root.findViewById(R.id.imgUpDownLeaderboard);
             LinearLayout winningLayout = root.findViewById(R.id.llWONInfo);
            medalImage = root.findViewById(R.id.imgMedal);
            levelText = root.findViewById(R.id.txtXPLevel);
            avatarRing = root.findViewById(R.id.imgAvatarRing);
        }
    }
}
