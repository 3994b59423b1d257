/*
 * Binds a list of team scores to leaderboard rows. For each row it shows the team name and, unless
 * mode is "U", the points, rank and a coloured rank-change arrow. It also shows a winnings line
 * when an amount is present, loads an avatar from a base URL stored in preferences, and highlights
 * the signed-in user's row. Each bind also attaches two click listeners that carry the row
 * position.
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

public class ContestTeamAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List<TeamScoreResponse> items;
    public OnItemClickListener listener;
    public String mode = "";

    public interface OnItemClickListener {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * mode is assigned directly, so a null mode replaces the "" default and makes each bind throw
     * at equalsIgnoreCase.
     */
    public ContestTeamAdapter2(Context context, String mode, List<TeamScoreResponse> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new TeamViewHolder(UiHelpers.inflateWithAttach(parent, R.layout.bs_row_contest_join_team, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        TeamViewHolder teamViewHolder = (TeamViewHolder) viewHolder;
        TeamScoreResponse teamScoreResponse = this.items.get(position);
        teamViewHolder.teamName.setText(teamScoreResponse.getTeamName());
        // Mode "U" blanks points and rank and, further down, hides the arrow.
        if (this.mode.equalsIgnoreCase("U")) {
            teamViewHolder.teamPoints.setText("");
            teamViewHolder.teamRank.setText("");
        } else {
            // Points go through formatWholeOrDecimal while rank is plain decimal text.
            teamViewHolder.teamPoints.setText(DisplayUtils.formatWholeOrDecimal(teamScoreResponse.getPoints()));
            teamViewHolder.teamRank.setText(String.valueOf(teamScoreResponse.getRanks()));
        }
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row with no winnings could keep the previous row's line. A non-numeric amount makes
        // parseDouble throw NumberFormatException.
        if (teamScoreResponse.getWiningAmount() == null || teamScoreResponse.getWiningAmount().isEmpty()) {
            teamViewHolder.winInfoLayout.setVisibility(View.GONE);
        } else {
            teamViewHolder.winInfoLayout.setVisibility(View.VISIBLE);
            teamViewHolder.winPrice.setText("WON " + DisplayUtils.formatDecimal(Double.parseDouble(teamScoreResponse.getWiningAmount())));
        }
        // The avatar URL is the stored base, then "Avatar/", then the picture name, e.g. pic
        // "a.png" gives base + "Avatar/a.png"; a null pic falls back to "default.png".
        String avatarUrl = PrefsManager.getInstance().getString("someStringUBI", "") + "Avatar/";
        if (teamScoreResponse.getProfilePic() != null) {
            avatarUrl = avatarUrl + teamScoreResponse.getProfilePic();
        } else {
            avatarUrl = avatarUrl + "default.png";
        }
        DisplayUtils.loadImageWithLogoFallback(teamViewHolder.profileImage, avatarUrl);
        if (!this.mode.equalsIgnoreCase("U")) {
            // Rank change: 1 = up, 2 = down, 3 = unchanged
            int rankChange = teamScoreResponse.getRankUpDown();
            // Any code other than 1, 2 or 3 hides the arrow, so stale arrows from recycled rows
            // are cleared.
            if (rankChange != 1) {
                if (rankChange != 2) {
                    if (rankChange != 3) {
                        teamViewHolder.rankArrow.setVisibility(View.GONE);
                    } else {
                        teamViewHolder.rankArrow.setVisibility(View.VISIBLE);
                        teamViewHolder.rankArrow.setImageResource(R.drawable.ic_arrow_stable);
                        // The tint is set along with the image, because each arrow drawable is
                        // reused with its own colour.
                        teamViewHolder.rankArrow.setColorFilter(this.context.getResources().getColor(R.color.yellow_3));
                    }
                } else {
                    teamViewHolder.rankArrow.setVisibility(View.VISIBLE);
                    teamViewHolder.rankArrow.setImageResource(R.drawable.ic_arrow_down);
                    teamViewHolder.rankArrow.setColorFilter(this.context.getResources().getColor(R.color.red_2));
                }
            } else {
                teamViewHolder.rankArrow.setVisibility(View.VISIBLE);
                teamViewHolder.rankArrow.setImageResource(R.drawable.ic_arrow_up);
                teamViewHolder.rankArrow.setColorFilter(this.context.getResources().getColor(R.color.green_1));
            }
        } else {
            teamViewHolder.rankArrow.setVisibility(View.GONE);
        }
        String currentUserId = PrefsManager.getInstance().getString("user_id", "");
        // String.valueOf turns a null user id into "null", which never matches a stored id, so
        // such a row is never highlighted.
        if (String.valueOf(this.items.get(position).getUserId()).equalsIgnoreCase(currentUserId)) {
            teamViewHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.green_4));
        } else if (position % 2 == 0) {
            teamViewHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.whitesmoke));
        } else {
            teamViewHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.whitesmoke));
        }
        // Both listeners keep the position as bound, so after items change the adapter must be
        // notified and rows rebound, or clicks will point to the wrong entry.
        teamViewHolder.itemView.setOnClickListener(new TeamSelectClickListener2(this, position));
        teamViewHolder.profileImage.setOnClickListener(new PlayerStatsClickListener(this, position));
    }

    /**
     * Looks up each child view once per holder, so binding does not search the layout again.
     */
    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public ImageView profileImage;
        public TextView teamName;
        public TextView teamPoints;
        public TextView teamRank;
        public ImageView rankArrow;
        public LinearLayout winInfoLayout;
        public TextView winPrice;

        public TeamViewHolder(View view) {
            super(view);
            this.teamName = (TextView) view.findViewById(R.id.txtContestTeamName);
            this.teamRank = (TextView) view.findViewById(R.id.txtContestTeamRank);
            this.rowLayout = (LinearLayout) view.findViewById(R.id.llRowContestJoinTeam);
            this.teamPoints = (TextView) view.findViewById(R.id.txtContestTeamPoints);
            this.winPrice = (TextView) view.findViewById(R.id.txtContestWinPrice);
            this.profileImage = (ImageView) view.findViewById(R.id.imagLeaderProfile);
            this.rankArrow = (ImageView) view.findViewById(R.id.imgUpDownLeaderboard);
            this.winInfoLayout = (LinearLayout) view.findViewById(R.id.llWONInfo);
        }
    }
}
