/*
 * Fills a RecyclerView with post-auction standings, one row per AuctionPlayer in the supplied
 * list. Each bind sets rank and points or a DQ marker, an optional won amount, an avatar URL, a
 * trend arrow, and a background that marks the row of the user whose id is stored under user_id; a
 * tap on the row passes that row's item to the listener. Each visual property is set in both
 * branches of its choice, because holders are recycled and would otherwise keep an earlier row's
 * state.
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

public class PostAuctionAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AuctionPlayer> items;
    public PostAuctionListener listener;

    public interface PostAuctionListener {
        /** A team row was tapped: its squad opens (the row's UserID is the squad's user). */
        void onPostAuctionTeamClick(AuctionPlayer team);
    }

    public PostAuctionAdapter(Context context, List<AuctionPlayer> items, String contestType, PostAuctionListener listener) {
        // The list is stored by reference, so getItemCount and binds read whatever it holds at
        // that moment, and the adapter must be notified after it changes.
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = UiHelpers.inflateWithAttach(parent, R.layout.cw_row_post_auction, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        TeamViewHolder teamViewHolder = (TeamViewHolder) holder;

        AuctionPlayer item = this.items.get(position);

        teamViewHolder.teamNameText.setText(item.getName());

        // String.valueOf turns a null status into "null", so such rows take the ranked branch; the
        // match ignores case, so "dq" also disqualifies. The colour is reset in both branches, so
        // a recycled red row turns white again.
        if(String.valueOf(item.getStatus()).equalsIgnoreCase("DQ")){
            ((TeamViewHolder) holder).teamRankText.setText("DQ");
            ((TeamViewHolder) holder).teamPointsText.setText("-");
            ((TeamViewHolder) holder).teamRankText.setTextColor(context.getResources().getColor(R.color.red_2));
        }
        else {
            ((TeamViewHolder) holder).teamRankText.setText(String.valueOf(item.getRank()));
            ((TeamViewHolder) holder).teamPointsText.setText(DisplayUtils.formatWholeOrDecimal(item.getPoints()));
            ((TeamViewHolder) holder).teamRankText.setTextColor(context.getResources().getColor(R.color.white));
        }

        if(item.getWinPrice() != null && !item.getWinPrice().isEmpty()){
            ((TeamViewHolder) holder).wonInfoLayout.setVisibility(View.VISIBLE);
            // The price must parse as a double, or parseDouble throws and the bind fails; e.g.
            // "150" shows as WON followed by formatDecimal's rendering of 150.0.
            String won = "WON ".concat(DisplayUtils.formatDecimal(Double.parseDouble(item.getWinPrice())));
            ((TeamViewHolder) holder).winPriceText.setText(won);
        }
        else {
            ((TeamViewHolder) holder).wonInfoLayout.setVisibility(View.GONE);
        }

        String leaderAvatar, avatarBase;

        // Both branches build the same base and only the file name differs, so an empty avatar
        // string yields the bare base URL rather than default.png.
        if (item.getAvatar() != null) {

            avatarBase = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/");

            leaderAvatar = avatarBase.concat(item.getAvatar());
        } else {

            avatarBase = UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/");

            leaderAvatar = avatarBase.concat("default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(((TeamViewHolder) holder).leaderProfileImage, leaderAvatar);

        // Trend 1 shows a green up arrow, 2 a red down arrow and 3 a white stable arrow; any other
        // value hides the arrow.
        switch (item.getRankTrend()) {
            case 1: {
                ((TeamViewHolder) holder).upDownArrow.setVisibility(View.VISIBLE);
                ((TeamViewHolder) holder).upDownArrow.setImageResource(R.drawable.ic_arrow_up);
                ((TeamViewHolder) holder).upDownArrow
                        .setColorFilter(context.getResources()
                                .getColor(R.color.green_1));
                break;
            }
            case 2: {
                ((TeamViewHolder) holder).upDownArrow.setVisibility(View.VISIBLE);
                ((TeamViewHolder) holder).upDownArrow.setImageResource(R.drawable.ic_arrow_down);
                ((TeamViewHolder) holder).upDownArrow
                        .setColorFilter(context.getResources()
                                .getColor(R.color.red_2));
                break;
            }
            case 3:{
                ((TeamViewHolder) holder).upDownArrow.setVisibility(View.VISIBLE);
                ((TeamViewHolder) holder).upDownArrow.setImageResource(R.drawable.ic_arrow_stable);
                ((TeamViewHolder) holder).upDownArrow
                        .setColorFilter(context.getResources()
                                .getColor(R.color.white));
                break;
            }
            default:{
                ((TeamViewHolder) holder).upDownArrow.setVisibility(View.GONE);
            }
        }

        // The stored user_id defaults to "", so with no stored id a row is highlighted only if its
        // user id renders as an empty string; other rows get a transparent background, which
        // clears any highlight left on a recycled holder.
        if(String.valueOf(this.items.get(position).getUserId()).equalsIgnoreCase(PrefsManager.getInstance().getString("user_id", ""))){
            ((TeamViewHolder) holder).joinTeamLayout.setBackgroundColor(context.getResources().getColor(R.color.black_5));
        }
        else {
            if(position % 2 == 1){
                ((TeamViewHolder) holder).joinTeamLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
            else {
                ((TeamViewHolder) holder).joinTeamLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }

        ((TeamViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, looked up in items when the tap
                // happens.
                listener.onPostAuctionTeamClick(items.get(position));
            }
        });

        ((TeamViewHolder) holder).leaderProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {

        public TextView teamNameText, teamRankText, teamPointsText, winPriceText;
        public LinearLayout joinTeamLayout;
        public ImageView leaderProfileImage, upDownArrow;
        public LinearLayout wonInfoLayout;

        /**
         * Looks each view up once when the holder is made, so binds only set values on these
         * references.
         */
        public TeamViewHolder(View itemView) {
            super(itemView);

            teamNameText = itemView.findViewById(R.id.txtContestTeamName);
            teamRankText = itemView.findViewById(R.id.txtContestTeamRank);
            joinTeamLayout = itemView.findViewById(R.id.llRowContestJoinTeam);
            teamPointsText = itemView.findViewById(R.id.txtContestTeamPoints);
            winPriceText = itemView.findViewById(R.id.txtContestWinPrice);
            leaderProfileImage = itemView.findViewById(R.id.imagLeaderProfile);
            upDownArrow = itemView.findViewById(R.id.imgUpDownLeaderboard);
            wonInfoLayout = itemView.findViewById(R.id.llWONInfo);
        }
    }

}
