/*
 * RecyclerView adapter that shows one joined-contest row per ContestData entry, inflating a single
 * row layout and binding every field on each bind. Each row has a summary block and a joined-info
 * block, and onBindViewHolder fills both before showing one of them according to listType. Clicks
 * on the row, on the winners areas and on the share icon go to the ContestClickListener with the
 * contest at the bound position. Each visibility and colour choice sets its value in both
 * branches, so a recycled holder doesn't keep state from an earlier row.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class ContestListAdapter6 extends RecyclerView.Adapter {
    /**
     * Receives join, share and winners clicks; assigned once in the constructor.
     */
    public ContestClickListener listener;
    public Context context;
    /**
     * Held by reference, not copied; getItemCount and the click lambdas read it directly, so
     * outside changes show only after the usual RecyclerView notify call.
     */
    public List<ContestData> contests;
    /**
     * Compared, ignoring case, with L and R when binding; any other value shows the joined-info
     * block. A null value throws on the first bind.
     */
    public String listType;

    /**
     * Caches the view lookups for one row so that binding doesn't search the view tree again.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {
        public TextView confirmedText;
        public TextView entryFeeText;
        public TextView joinedEntryFeeText;
        public TextView joinedPointsText;
        public TextView joinedPricePoolText;
        public TextView joinedRankText;
        public TextView joinedTeamText;
        public TextView joinedText;
        public TextView joinedWinnersNoText;
        public LinearLayout joinedWinnersLayout;
        public TextView joinedWinningPriceText;
        public TextView joiningTotalText;
        public LinearLayout joinedInfoLayout;
        public LinearLayout joinedRecentLayout;
        public SeekBar progressBar;
        public LinearLayout winnerClickLayout;
        public ImageView winIcon;
        public TextView pricePoolText;
        public TextView practiceWinnersText;
        public TextView smEntriesText;
        public RelativeLayout shareLayout;
        public TextView winnersText;
        public ImageView shareIcon;
        public TextView titleText;

        public ContestViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.txtContestTitle);
            this.progressBar = (SeekBar) view.findViewById(R.id.seekBarContest);
            this.joinedText = (TextView) view.findViewById(R.id.txtcontestjoined);
            this.joiningTotalText = (TextView) view.findViewById(R.id.txtcontestjoiningTotal);
            this.pricePoolText = (TextView) view.findViewById(R.id.txtContestPricePool);
            this.entryFeeText = (TextView) view.findViewById(R.id.txtContestEntryFee);
            this.winnersText = (TextView) view.findViewById(R.id.txtContestWinners);
            LinearLayout priceColumValue = (LinearLayout) view.findViewById(R.id.llrowMatchPlay);
            LinearLayout llcontestWinners = (LinearLayout) view.findViewById(R.id.llContestwinners);
            this.winnerClickLayout = (LinearLayout) view.findViewById(R.id.llcontestWinnerClick);
            this.practiceWinnersText = (TextView) view.findViewById(R.id.txtPracticeWonners);
            this.joinedInfoLayout = (LinearLayout) view.findViewById(R.id.llJoinedMatchInfo);
            this.joinedTeamText = (TextView) view.findViewById(R.id.txtJoinedWithTeam);
            this.joinedPointsText = (TextView) view.findViewById(R.id.txtJoinedWithPoints);
            this.joinedRankText = (TextView) view.findViewById(R.id.txtJoinedWithRank);
            this.joinedWinningPriceText = (TextView) view.findViewById(R.id.txtJoinedWinningPrice);
            this.joinedPricePoolText = (TextView) view.findViewById(R.id.txtJoinedPricePool);
            this.joinedEntryFeeText = (TextView) view.findViewById(R.id.txtJoinedEntryFee);
            LinearLayout llJoinedCashContestWinner = (LinearLayout) view.findViewById(R.id.llCashContestWinnerJoined);
            this.joinedWinnersLayout = (LinearLayout) view.findViewById(R.id.llContestwinnersJoined);
            this.joinedWinnersNoText = (TextView) view.findViewById(R.id.txtJoinedWinnersNo);
            this.winIcon = (ImageView) view.findViewById(R.id.imgJoinedWinIcon);
            this.joinedRecentLayout = (LinearLayout) view.findViewById(R.id.llJoinedMatchRecent);
            this.shareLayout = (RelativeLayout) view.findViewById(R.id.rlContestShare);
            this.shareIcon = (ImageView) view.findViewById(R.id.imgContestShare);
            this.confirmedText = (TextView) view.findViewById(R.id.txtRowContestConfirmed);
            this.smEntriesText = (TextView) view.findViewById(R.id.txtRowContestSMEntries);
        }
    }

    /**
     * Callbacks the adapter invokes with the contest found at the clicked row's position.
     */
    public interface ContestClickListener {
        void onJoinClicked(ContestData contest);

        void onShareClicked(ContestData contest);

        void onWinnersClicked(ContestData contest);
    }

    public ContestListAdapter6(Context context, List<ContestData> itemList, String listType, ContestClickListener contestListener) {
        this.contests = itemList;
        this.context = context;
        this.listener = contestListener;
        this.listType = listType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return this.contests.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        // The cast holds because onCreateViewHolder creates only ContestViewHolder instances.
        ContestViewHolder viewHolder = (ContestViewHolder) holder;
        ContestData contest = this.contests.get(position);
        viewHolder.titleText.setText(contest.getTitle());
        // Type 5 rows show the practice winners text and hide both clickable winners layouts;
        // other types do the opposite.
        if (contest.getType().intValue() == 5) {
            viewHolder.practiceWinnersText.setVisibility(View.VISIBLE);
            viewHolder.winnerClickLayout.setVisibility(View.GONE);
            viewHolder.joinedWinnersLayout.setVisibility(View.GONE);
        } else {
            viewHolder.practiceWinnersText.setVisibility(View.GONE);
            viewHolder.winnerClickLayout.setVisibility(View.VISIBLE);
            viewHolder.joinedWinnersLayout.setVisibility(View.VISIBLE);
        }
        // Entry fee, prize pool and winners are written to both blocks, because which block is
        // visible is only decided further down.
        viewHolder.entryFeeText.setText(DisplayUtils.formatInteger(contest.getEntryFee().intValue()));
        viewHolder.joinedEntryFeeText.setText(DisplayUtils.formatInteger(contest.getEntryFee().intValue()));
        viewHolder.pricePoolText.setText(DisplayUtils.formatInteger(contest.getPricePool().intValue()));
        viewHolder.joinedPricePoolText.setText(DisplayUtils.formatInteger(contest.getPricePool().intValue()));
        UiHelpers.setTextWithConcat(this.context, R.string.winner_s, DisplayUtils.formatInteger(contest.getWinners()), viewHolder.winnersText);
        viewHolder.joinedWinnersNoText.setText(DisplayUtils.formatInteger(contest.getWinners().intValue()));
        // The seek bar acts as a fill gauge: max is the team limit and progress the joined count,
        // so 40 joined of 100 fills it to 40%. It is disabled further down so it can't be dragged.
        viewHolder.progressBar.setMax(contest.getMaxTeams());
        viewHolder.progressBar.setProgress(contest.getJoinedTeams().intValue());
        viewHolder.confirmedText.setText(contest.getConfirmedText());
        viewHolder.smEntriesText.setText(contest.getSmEntries());
        // An empty confirmed text or SM entries text hides its view; a null value would throw on
        // isEmpty.
        if (contest.getConfirmedText().isEmpty()) {
            viewHolder.confirmedText.setVisibility(View.GONE);
        } else {
            viewHolder.confirmedText.setVisibility(View.VISIBLE);
        }
        if (contest.getSmEntries().isEmpty()) {
            viewHolder.smEntriesText.setVisibility(View.GONE);
        } else {
            viewHolder.smEntriesText.setVisibility(View.VISIBLE);
        }
        // A full contest shows the contest_full label in red, bold, with the total cleared.
        // Otherwise the label shows the joined count in gray, normal weight, and the total shows
        // the team limit.
        if (contest.getJoinedTeams().equals(contest.getMaxTeams())) {
            UiHelpers.setTextColorFromContext(this.context, R.color.red, viewHolder.joinedText);
            viewHolder.joinedText.setText(this.context.getString(R.string.contest_full));
            viewHolder.joiningTotalText.setText("");
            // Both branches set the style and colour so recycled rows reset.
            viewHolder.joinedText.setTypeface(null, Typeface.BOLD);
        } else {
            UiHelpers.setTextWithConcat(this.context, R.string.teams, DisplayUtils.formatInteger(contest.getMaxTeams()), viewHolder.joiningTotalText);
            UiHelpers.setTextWithConcat(this.context, R.string.teams_joined, DisplayUtils.formatInteger(contest.getJoinedTeams()), viewHolder.joinedText);
            UiHelpers.setTextColorFromContext(this.context, R.color.gray_3, viewHolder.joinedText);
            viewHolder.joinedText.setTypeface(null, Typeface.NORMAL);
        }
        // Team count, points and rank go only into the joined-info block.
        UiHelpers.setTextWithConcat(this.context, R.string.team_s, String.valueOf(contest.getMyTeamCount()), viewHolder.joinedTeamText);
        viewHolder.joinedPointsText.setText(DisplayUtils.formatWholeOrDecimal(contest.getPoints()));
        viewHolder.joinedRankText.setText(String.valueOf(contest.getRank()));
        // A null or empty winning amount shows a view-leaderboard prompt in black with no win
        // icon. Otherwise the text is parsed as a double, formatted and prefixed with the won
        // string in green, so a non-numeric value throws NumberFormatException.
        if (contest.getWinningAmountText() == null || contest.getWinningAmountText().isEmpty()) {
            viewHolder.joinedWinningPriceText.setText(this.context.getString(R.string.view_leaderboard));
            viewHolder.winIcon.setVisibility(View.GONE);
            viewHolder.joinedWinningPriceText.setTextColor(this.context.getResources().getColor(R.color.black));
        } else {
            viewHolder.joinedWinningPriceText.setText(this.context.getString(R.string.won).concat(DisplayUtils.formatDecimal(Double.parseDouble(contest.getWinningAmountText()))));
            viewHolder.winIcon.setVisibility(View.VISIBLE);
            viewHolder.joinedWinningPriceText.setTextColor(this.context.getResources().getColor(R.color.green_6));
        }
        // L and R lists show the recent layout and never show share. Other lists show joined info,
        // and share only when the contest isn't full and its type is 2, 3, 4 or 6.
        if (this.listType.equalsIgnoreCase("L") || this.listType.equalsIgnoreCase("R")) {
            viewHolder.joinedInfoLayout.setVisibility(View.GONE);
            viewHolder.joinedRecentLayout.setVisibility(View.VISIBLE);
            viewHolder.shareLayout.setVisibility(View.GONE);
        } else {
            viewHolder.joinedInfoLayout.setVisibility(View.VISIBLE);
            viewHolder.joinedRecentLayout.setVisibility(View.GONE);
            if (!contest.getJoinedTeams().equals(contest.getMaxTeams()) && (contest.getType().intValue() == 2 || contest.getType().intValue() == 3 || contest.getType().intValue() == 4 || contest.getType().intValue() == 6)) {
                viewHolder.shareLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.shareLayout.setVisibility(View.GONE);
            }
        }
        viewHolder.progressBar.setEnabled(false);
        // Each lambda reads contests again at click time with the bound position, so the listener
        // gets whatever element holds that index when the click happens.
        viewHolder.itemView.setOnClickListener(v -> this.listener.onJoinClicked(this.contests.get(position)));
        viewHolder.winnerClickLayout.setOnClickListener(v -> this.listener.onWinnersClicked(this.contests.get(position)));
        viewHolder.joinedWinnersLayout.setOnClickListener(v -> this.listener.onWinnersClicked(this.contests.get(position)));
        // Share clicks come only from the icon, while visibility is set on the icon's enclosing
        // layout.
        viewHolder.shareIcon.setOnClickListener(v -> this.listener.onShareClicked(this.contests.get(position)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        View itemView = UiHelpers.inflateWithAttach(parent, R.layout.bs_row_joined_contest_list, parent, false);
        return new ContestViewHolder(itemView);
    }
}
