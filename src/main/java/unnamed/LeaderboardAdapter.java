/*
 * Binds a list of leaderboard entries to the rows of a RecyclerView. onCreateViewHolder inflates
 * the row layout into a LeaderboardViewHolder that caches its child views. onBindViewHolder then
 * fills those views from the entry at the given position: team name, formatted points, the rank or
 * a medal for the top three, XP level, and an optional win amount. It also sets the avatar and
 * ring images, loaded from URLs built on a base stored in PrefsManager, a trend arrow, and a
 * highlight for the signed-in user's row. The row and the avatar each get a ProfileClickListener
 * that holds the adapter and the position.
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

public class LeaderboardAdapter
        extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference and read on every bind, so any change to this list must be followed by a
     * notify call before the rows refresh.
     */
    public List<LeaderboardEntry> items;
    public LeaderboardListener listener;

    public LeaderboardAdapter(Context context, List<LeaderboardEntry> items, LeaderboardListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The list must not be null, or this throws.
        return items.size();
    }

    @Override
    public
    void onBindViewHolder(RecyclerView.ViewHolder holder,
                          @SuppressLint("RecyclerView") final int position) {

        // The cast holds because onCreateViewHolder only ever creates a LeaderboardViewHolder.
        LeaderboardAdapter.LeaderboardViewHolder holder1 =
                (LeaderboardAdapter.LeaderboardViewHolder) holder;

        holder1.teamName.setText(items.get(position).getTeamName());
        holder1.points.setText(DisplayUtils.formatWholeOrDecimal(items.get(position).getPoints()));
        holder1.rank.setText(String.valueOf(items.get(position).getRank()));

        holder1.xpLevel.setText(items.get(position).getXpLevel());

        // A null or empty win amount hides the whole win block; otherwise the text reads, for
        // example, "WON 500" for an amount of "500". The else branch is needed because a recycled
        // row keeps the visibility left by its previous entry.
        if (items.get(position).getWinAmount() != null && !items.get(position).getWinAmount().isEmpty()) {
            holder1.winInfoLayout.setVisibility(View.VISIBLE);
            holder1.winPrice.setText("WON ".concat(items.get(position).getWinAmount()));
        } else {
            holder1.winInfoLayout.setVisibility(View.GONE);
        }

        // The URL is the base stored under the "someStringUCI" pref, then "Avatar/", then the
        // entry's avatar file name, or "default.png" when the entry has none; with base B and
        // avatar a.png this gives BAvatar/a.png.
        String url = items.get(position).getAvatar() != null ?
                PrefsManager
                        .getInstance()
                        .getString("someStringUCI", "")
                        .concat("Avatar/")
                        .concat(items.get(position).getAvatar())
                :
                PrefsManager
                        .getInstance()
                        .getString("someStringUCI", "")
                        .concat("Avatar/")
                        .concat("default.png");
        DisplayUtils.loadImageWithLogoFallback(holder1.profileImage, url);
        // The ring image uses the same scheme under "Ringimage/", but it is loaded with the
        // offline loader rather than the logo-fallback one.
        url = items.get(position).getRingImage() != null ?
                PrefsManager
                        .getInstance()
                        .getString("someStringUCI", "")
                        .concat("Ringimage/")
                        .concat(items.get(position).getRingImage())
                :
                PrefsManager
                        .getInstance()
                        .getString("someStringUCI", "")
                        .concat("Ringimage/")
                        .concat("default.png");
        DisplayUtils.loadImageOffline(holder1.avatarRing, url);

        // Ranks 1 to 3 replace the rank text with a gold, silver or bronze medal; any other rank
        // shows the number and hides the medal. Every branch sets the visibility of both views, so
        // a recycled row that last showed a top-three entry does not keep its medal.
        switch (items.get(position).getRank()) {
            case 1:
                holder1.medalImage.setImageResource(R.mipmap.medal_gold);
                holder1.medalImage.setVisibility(View.VISIBLE);
                holder1.rank.setVisibility(View.GONE);
                break;
            case 2:
                holder1.medalImage.setImageResource(R.mipmap.medal_silver);
                holder1.medalImage.setVisibility(View.VISIBLE);
                holder1.rank.setVisibility(View.GONE);
                break;
            case 3:
                holder1.medalImage.setImageResource(R.mipmap.medal_bronze);
                holder1.medalImage.setVisibility(View.VISIBLE);
                holder1.rank.setVisibility(View.GONE);
                break;
            default:
                holder1.medalImage.setVisibility(View.GONE);
                holder1.rank.setVisibility(View.VISIBLE);
                break;
        }

        // Trend 1 shows a green up arrow, 2 a red down arrow and 3 a yellow stable arrow; any
        // other value hides the arrow.
        switch (items.get(position).getTrend()) {
            case 1:
                holder1.upDownImage.setVisibility(View.VISIBLE);
                //set image
                holder1.upDownImage.setImageResource(R.drawable.ic_arrow_up);
                holder1.upDownImage.setColorFilter(
                        context.getResources()
                                .getColor(R.color.green_1)
                );
                break;
            case 2:
                holder1.upDownImage.setVisibility(View.VISIBLE);
                //set image
                holder1.upDownImage.setImageResource(R.drawable.ic_arrow_down);
                holder1.upDownImage.setColorFilter(
                        context.getResources()
                                .getColor(R.color.red_2)
                );
                break;
            case 3:
                holder1.upDownImage.setVisibility(View.VISIBLE);
                //set image
                holder1.upDownImage.setImageResource(R.drawable.ic_arrow_stable);
                holder1.upDownImage.setColorFilter(
                        context.getResources()
                                .getColor(R.color.yellow_3)
                );
                break;
            default:
                holder1.upDownImage.setVisibility(View.GONE);
                break;
        }

        //highlight the row that belongs to the logged in user
        if (String.valueOf(items.get(position).getUserId()).equalsIgnoreCase(PrefsManager.getInstance().getString
                ("user_id", ""))) {
            holder1.joinTeamLayout.setBackgroundColor(
                    this.context.getResources().getColor(R.color.blue_trans_3)
            );
        } else {
            // Other rows are reset to transparent, so a recycled row that was highlighted loses
            // its highlight.
            holder1.joinTeamLayout.setBackgroundColor
                    (this.context.getResources().getColor(R.color.transparent));
        }
        // Each listener keeps the position as it was at this bind.
        holder1.itemView.setOnClickListener(new ProfileClickListener
                (this, position));
        holder1.profileImage.setOnClickListener(
                new ProfileClickListener
                        (this, position));
    }

    @Override
    public

    RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every row uses the same contest team leaderboard layout, whatever the view type.
        return new LeaderboardAdapter.LeaderboardViewHolder(
                UiHelpers.inflateWithAttach(
                        parent,
                        R.layout.cw_row_contest_team_leaderboard,
                        parent,
                        false
                )
        );
    }

    public static class LeaderboardViewHolder extends
            RecyclerView.ViewHolder {
        public TextView teamName,
                rank,
                points,
                winPrice,
                xpLevel;
        public LinearLayout joinTeamLayout,
                winInfoLayout;
        public ImageView profileImage,
                upDownImage,
                medalImage,
                avatarRing;

        /**
         * Looks up the child views once per holder, so binding does not search the view tree each
         * time.
         */
        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            teamName = itemView.findViewById(R.id.txtContestTeamName);
            rank = itemView.findViewById(R.id.txtContestTeamRank);
            joinTeamLayout = itemView.findViewById(R.id.llRowContestJoinTeam);
            points = itemView.findViewById(R.id.txtContestTeamPoints);
            winPrice = itemView.findViewById(R.id.txtContestWinPrice);
            profileImage = itemView.findViewById(R.id.imagLeaderProfile);
            upDownImage = itemView.findViewById(R.id.imgUpDownLeaderboard);
            winInfoLayout = itemView.findViewById(R.id.llWONInfo);
            medalImage = itemView.findViewById(R.id.imgMedal);
            xpLevel = itemView.findViewById(R.id.txtXPLevel);
            avatarRing = itemView.findViewById(R.id.imgAvatarRing);
        }
    }

    public interface LeaderboardListener {

    }
}
