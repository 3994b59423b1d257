/*
 * Binds a list of TeamEntry rows into leaderboard-style rows inflated from
 * cw_row_contest_join_team, with one TeamViewHolder per row. onCreateViewHolder inflates the
 * layout and caches its child views. onBindViewHolder fills in the name, points, rank, win amount,
 * avatar, rank-movement arrow and background for the entry at the given position, reading the
 * avatar base URL and the current user id from PrefsManager. An empty teamType blanks the points,
 * rank and arrow. Taps on a row or its avatar go to TeamRowClickListener and
 * TeamProfileClickListener, each built with this adapter and the position.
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

public class ContestTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<TeamEntry> teams;
    public String teamType;
    public ContestTeamAdapter.TeamClickListener listener;

    public ContestTeamAdapter(Context context, String teamType, List<TeamEntry> teams, ContestTeamAdapter.TeamClickListener clickListener) {
        this.teams = teams;
        this.context = context;
        this.teamType = teamType;
        this.listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.teams.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContestTeamAdapter.TeamViewHolder ImgView = (ContestTeamAdapter.TeamViewHolder) holder;
        TeamEntry team = this.teams.get(position);
        ImgView.teamNameText.setText(team.getTeamName());
        // An empty teamType, in any case, blanks points and rank; otherwise points go through
        // formatWholeOrDecimal and rank is shown as its plain number.
        if (this.teamType.equalsIgnoreCase("")) {
            ImgView.pointsText.setText("");
            ImgView.rankText.setText("");
        } else {
            ImgView.pointsText.setText(DisplayUtils.formatWholeOrDecimal(team.getPoints()));
            ImgView.rankText.setText(String.valueOf(team.getRank()));
        }

        // The win block is shown only for a non-null, non-empty amount string, and that string
        // must parse as a double, since a non-numeric value makes Double.parseDouble throw
        // NumberFormatException.
        if (team.getWinAmount() != null && !team.getWinAmount().isEmpty()) {
            ImgView.winInfoLayout.setVisibility(View.VISIBLE);
            ImgView.winPriceText.setText("".concat(DisplayUtils.formatDecimal(Double.parseDouble(team.getWinAmount()))));
        } else {
            ImgView.winInfoLayout.setVisibility(View.GONE);
        }

        // The avatar URL is the "someStringUCI" preference, then "Avatar/", then the file name,
        // with default.png used when the entry has none; for example a base of "B/" and a pic of
        // "p.png" give "B/Avatar/p.png".
        String profilePicUrl;
        if (team.getProfilePic() != null) {
            profilePicUrl = PrefsManager.getInstance().getString("someStringUCI", "") + "Avatar/" + team.getProfilePic();
        } else {
            profilePicUrl = PrefsManager.getInstance().getString("someStringUCI", "") + "Avatar/" + "default.png";
        }
        DisplayUtils.loadImageWithLogoFallback(ImgView.leaderImage, profilePicUrl);

        if (!this.teamType.equalsIgnoreCase("")) {
            // rankStatus values 1, 2 and 3 pick an up, down or stable arrow tinted green, red or
            // yellow, and any other value hides the arrow; getRankStatus must be non-null because
            // intValue is called on it directly.
            switch (team.getRankStatus().intValue()) {
                case 1:
                    ImgView.upDownImage.setVisibility(View.VISIBLE);
                    ImgView.upDownImage.setImageResource(R.drawable.ic_arrow_up);
                    ImgView.upDownImage.setColorFilter(this.context.getResources().getColor(R.color.green_1));
                    break;
                case 2:
                    ImgView.upDownImage.setVisibility(View.VISIBLE);
                    ImgView.upDownImage.setImageResource(R.drawable.ic_arrow_down);
                    ImgView.upDownImage.setColorFilter(this.context.getResources().getColor(R.color.red_2));
                    break;
                case 3:
                    ImgView.upDownImage.setVisibility(View.VISIBLE);
                    ImgView.upDownImage.setImageResource(R.drawable.ic_arrow_stable);
                    ImgView.upDownImage.setColorFilter(this.context.getResources().getColor(R.color.yellow_3));
                    break;
                default:

                    ImgView.upDownImage.setVisibility(View.GONE);
                    break;
            }
        } else {
            ImgView.upDownImage.setVisibility(View.GONE);
        }

        // The entry's userId is turned into a string and compared case-insensitively with the
        // stored "user_id" preference, so userId 42 matches a stored "42", and that row gets the
        // green_4 background.
        if (String.valueOf(this.teams.get(position).getUserId()).equalsIgnoreCase(PrefsManager.getInstance().getString("user_id", ""))) {
            ImgView.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.green_4));
        } else if (position % 2 == 0) {
            ImgView.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.whitesmoke));
        } else {
            ImgView.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.whitesmoke));
        }
        // Listeners are rebuilt on every bind, so the position they capture matches the row just
        // bound.
        ImgView.itemView.setOnClickListener(new TeamRowClickListener(this, position));
        ImgView.leaderImage.setOnClickListener(new TeamProfileClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelpers.inflateWithAttach(parent, R.layout.cw_row_contest_join_team, parent, false);
        return new ContestTeamAdapter.TeamViewHolder(view);
    }

    /**
     * Holds the row's child views, looked up once per inflation, so binding makes no findViewById
     * calls.
     */
    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public TextView pointsText, winPriceText;
        public ImageView leaderImage, upDownImage;
        public TextView rankText, teamNameText;

        public LinearLayout winInfoLayout;

        public TeamViewHolder(View view) {
            super(view);
            this.teamNameText = view.findViewById(R.id.txtContestTeamName);
            this.rankText = view.findViewById(R.id.txtContestTeamRank);
            this.rowLayout = view.findViewById(R.id.llRowContestJoinTeam);
            this.pointsText = view.findViewById(R.id.txtContestTeamPoints);
            this.winPriceText = view.findViewById(R.id.txtContestWinPrice);
            this.leaderImage = view.findViewById(R.id.imagLeaderProfile);
            this.upDownImage = view.findViewById(R.id.imgUpDownLeaderboard);

            this.winInfoLayout = view.findViewById(R.id.llWONInfo);
        }
    }

    /**
     * Callback contract for a chosen team, with separate methods for a normal selection and a long
     * press.
     */
    public interface TeamClickListener {
        void onTeamSelected(TeamEntry team);

        void onTeamLongPressed(TeamEntry team);
    }
}
