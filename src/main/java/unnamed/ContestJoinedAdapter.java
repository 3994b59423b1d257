/*
 * Binds each joined contest from a list into a row of cw_row_joined_contest_list, showing entry
 * fee, prize pool, winner count, fill progress, and the user's team, points, rank and winnings.
 * onCreateViewHolder inflates the row, and onBindViewHolder looks up every child view by id on
 * each bind. It then wires click handlers to the shared listener and sets text, colours and
 * visibility from the Contest item and the match status given at construction. The status picks
 * between the match-info and recent layouts. Together with the contest type and whether entries
 * have reached the team count, it also decides whether the share button shows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every choice below sets visibility or colour in both of its branches, so a recycled row never
 * keeps the previous contest's state.
 */
public final class ContestJoinedAdapter extends RecyclerView.Adapter<ContestJoinedAdapter.ViewHolder> {
    public final Context context;
    public final List<Contest> contests;
    /**
     * Compared ignoring case with "L" and "R" during binding; any other value takes the match-info
     * branch.
     */
    public final String matchStatus;
    public final OnContestClickListener listener;

    /**
     * Views are not cached in the ViewHolder, so each bind repeats the findViewById lookups, and a
     * missing id makes the matching checkNotNullExpressionValue throw.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Contest item = this.contests.get(position);
        Context context = this.context;
        final OnContestClickListener onContestClickListener = this.listener;
        String matchStatus = this.matchStatus;
        View view = holder.itemView;

        // These Kotlin checks throw NullPointerException naming the value if the list entry,
        // context, listener or status is null.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(onContestClickListener, "listener");
        Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
        TextView titleText = view.findViewById(R.id.txtContestTitle);
        SeekBar seekBar = view.findViewById(R.id.seekBarContest);

        TextView joinedText = view.findViewById(R.id.txtcontestjoined);

        TextView joiningTotalText = view.findViewById(R.id.txtcontestjoiningTotal);
        TextView pricePoolText = view.findViewById(R.id.txtContestPricePool);
        TextView entryFeeText = view.findViewById(R.id.txtContestEntryFee);
        TextView winnersText = view.findViewById(R.id.txtContestWinners);
        LinearLayout winnerClickLayout = view.findViewById(R.id.llcontestWinnerClick);
        TextView practiceWinnersText = view.findViewById(R.id.txtPracticeWonners);
        LinearLayout matchInfoLayout = view.findViewById(R.id.llJoinedMatchInfo);
        TextView joinedTeamText = view.findViewById(R.id.txtJoinedWithTeam);
        TextView joinedPointsText = view.findViewById(R.id.txtJoinedWithPoints);
        TextView joinedRankText = view.findViewById(R.id.txtJoinedWithRank);
        TextView winningPriceText = view.findViewById(R.id.txtJoinedWinningPrice);
        TextView joinedPricePoolText = view.findViewById(R.id.txtJoinedPricePool);
        TextView joinedEntryFeeText = view.findViewById(R.id.txtJoinedEntryFee);
        LinearLayout joinedWinnersLayout = view.findViewById(R.id.llContestwinnersJoined);
        TextView joinedWinnersNoText = view.findViewById(R.id.txtJoinedWinnersNo);
        ImageView winIcon = view.findViewById(R.id.imgJoinedWinIcon);
        LinearLayout matchRecentLayout = view.findViewById(R.id.llJoinedMatchRecent);
        RelativeLayout shareLayout = view.findViewById(R.id.rlContestShare);
        ImageView shareIcon = view.findViewById(R.id.imgContestShare);
        TextView confirmedText = view.findViewById(R.id.txtRowContestConfirmed);
        TextView smEntriesText = view.findViewById(R.id.txtRowContestSMEntries);
        // The three click targets each get their own listener object, carrying code 0, 1 or 2 plus
        // the shared listener and this item, so a recycled row points at its current contest.
        winnerClickLayout.setOnClickListener(new ViewActionClickListener(0, onContestClickListener, item));
        joinedWinnersLayout.setOnClickListener(new ViewActionClickListener(1, onContestClickListener, item));
        shareIcon.setOnClickListener(new ViewActionClickListener(2, onContestClickListener, item));
        Intrinsics.checkNotNullExpressionValue(seekBar, "seekBarContest");
        // Disabled so the bar only displays how full the contest is and the user cannot drag it;
        // max and progress are set further down.
        seekBar.setEnabled(false);
        Intrinsics.checkNotNullExpressionValue(titleText, "txtContestTitle");
        titleText.setText(item.getTitle());

        Integer type = item.getContestType();
        // Type 5 swaps both winner sections for the practice text, and a null type counts as
        // non-5; the listeners attached above stay set but are unreachable while hidden.
        if (type == null || type.intValue() != 5) {
            Intrinsics.checkNotNullExpressionValue(practiceWinnersText, "txtPracticeWonners");
            practiceWinnersText.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(winnerClickLayout, "llcontestWinnerClick");
            winnerClickLayout.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(joinedWinnersLayout, "llContestwinnersJoined");
            joinedWinnersLayout.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkNotNullExpressionValue(practiceWinnersText, "txtPracticeWonners");
            practiceWinnersText.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(winnerClickLayout, "llcontestWinnerClick");
            winnerClickLayout.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(joinedWinnersLayout, "llContestwinnersJoined");
            joinedWinnersLayout.setVisibility(View.GONE);
        }
        // The summary and joined sections show the same entry fee and prize pool, so each value is
        // fetched and null-checked twice, and a null amount throws here.
        Intrinsics.checkNotNullExpressionValue(entryFeeText, "txtContestEntryFee");
        Integer entryAmt = item.getEntryAmt();
        Intrinsics.checkNotNullExpressionValue(entryAmt, "item.entryAmt");
        entryFeeText.setText(DisplayUtils.formatInteger(entryAmt.intValue()));
        Intrinsics.checkNotNullExpressionValue(joinedEntryFeeText, "txtJoinedEntryFee");
        Integer joinedEntryAmt = item.getEntryAmt();
        Intrinsics.checkNotNullExpressionValue(joinedEntryAmt, "item.entryAmt");
        joinedEntryFeeText.setText(DisplayUtils.formatInteger(joinedEntryAmt.intValue()));
        Intrinsics.checkNotNullExpressionValue(pricePoolText, "txtContestPricePool");
        Integer winingPrice = item.getWiningPrice();
        Intrinsics.checkNotNullExpressionValue(winingPrice, "item.winingPrice");
        pricePoolText.setText(DisplayUtils.formatInteger(winingPrice.intValue()));
        Intrinsics.checkNotNullExpressionValue(joinedPricePoolText, "txtJoinedPricePool");
        Integer joinedWiningPrice = item.getWiningPrice();
        Intrinsics.checkNotNullExpressionValue(joinedWiningPrice, "item.winingPrice");
        joinedPricePoolText.setText(DisplayUtils.formatInteger(joinedWiningPrice.intValue()));
        // Unboxed for the plural test: more than one winner uses R.string.winners, so 0 and 1 both
        // take R.string.winner; e.g. 25 winners goes to the plural branch.
        int noOfWinners = item.getNoOfWinners();
        Intrinsics.checkNotNullExpressionValue(winnersText, "txtContestWinners");

        if (noOfWinners > 1) {
            Integer winnerCount = item.getNoOfWinners();
            Intrinsics.checkNotNullExpressionValue(winnerCount, "item.noOfWinners");
            UiHelpers.appendStringAndSetText(context, R.string.winners, UiHelpers.newStringBuilderWith(DisplayUtils.formatInteger(winnerCount)), winnersText);
        } else  {
            Integer winnerCount = item.getNoOfWinners();
            Intrinsics.checkNotNullExpressionValue(winnerCount, "item.noOfWinners");
            UiHelpers.appendStringAndSetText(context, R.string.winner, UiHelpers.newStringBuilderWith(DisplayUtils.formatInteger(winnerCount)), winnersText);
        }
        Intrinsics.checkNotNullExpressionValue(joinedWinnersNoText, "txtJoinedWinnersNo");
        Integer joinedWinnerCount = item.getNoOfWinners();
        Intrinsics.checkNotNullExpressionValue(joinedWinnerCount, "item.noOfWinners");
        joinedWinnersNoText.setText(DisplayUtils.formatInteger(joinedWinnerCount.intValue()));
        Integer teamCount = item.getNoOfTeam();
        Intrinsics.checkNotNullExpressionValue(teamCount, "item.noOfTeam");
        // Max is the team capacity and progress the entry count, so 40 entries of 100 teams fills
        // 40 percent of the bar, and SeekBar clamps any progress above max.
        seekBar.setMax(teamCount.intValue());
        Integer entryCount = item.getEntries();
        Intrinsics.checkNotNullExpressionValue(entryCount, "item.entries");
        seekBar.setProgress(entryCount.intValue());
        Intrinsics.checkNotNullExpressionValue(confirmedText, "txtRowContestConfirmed");
        confirmedText.setText(item.getConfirmed());
        Intrinsics.checkNotNullExpressionValue(smEntriesText, "txtRowContestSMEntries");
        smEntriesText.setText(item.getSmEntries());
        // Each badge hides when its text is empty; a null text throws at the check instead.
        String confirmed = item.getConfirmed();
        Intrinsics.checkNotNullExpressionValue(confirmed, "item.confirmed");
        boolean confirmedEmpty = confirmed.length() == 0;

        confirmedText.setVisibility(!confirmedEmpty ? View.VISIBLE : View.GONE);
        String smEntries = item.getSmEntries();
        Intrinsics.checkNotNullExpressionValue(smEntries, "item.smEntries");
        smEntriesText.setVisibility(!smEntries.isEmpty() ? View.VISIBLE: View.GONE);

        boolean full;
        // areEqual compares the boxed counts by value, so 100 entries of 100 teams counts as full
        // even if the Integer objects differ; a full row shows the red contest_full label and
        // clears the total.
        if (Intrinsics.areEqual(item.getEntries(), item.getNoOfTeam())) {
            joinedText.setTextColor(ContextCompat.getColor(context, R.color.red));
            Intrinsics.checkNotNullExpressionValue(joinedText, "txtcontestjoined");
            joinedText.setText(context.getString(R.string.contest_full));
            Intrinsics.checkNotNullExpressionValue(joiningTotalText, "txtcontestjoiningTotal");
            joiningTotalText.setText("");
            full = true;
        } else {
            Intrinsics.checkNotNullExpressionValue(joiningTotalText, "txtcontestjoiningTotal");
            Integer noOfTeam = item.getNoOfTeam();
            Intrinsics.checkNotNullExpressionValue(noOfTeam, "item.noOfTeam");
            // Shows e.g. the formatted 100 followed by R.string.teams; gray is set in this branch
            // so a row recycled from a full contest loses its red.
            joiningTotalText.setText(DisplayUtils.formatInteger(noOfTeam.intValue()) + context.getString(R.string.teams));
            Intrinsics.checkNotNullExpressionValue(joinedText, "txtcontestjoined");
            Integer entries = item.getEntries();
            Intrinsics.checkNotNullExpressionValue(entries, "item.entries");
            joinedText.setText(DisplayUtils.formatInteger(entries.intValue()) + context.getString(R.string.teams_joined));
            joinedText.setTextColor(ContextCompat.getColor(context, R.color.gray_3));
            full = false;
        }
        // Bold marks a full contest, and NORMAL is set explicitly so a recycled row drops the
        // bold.
        joinedText.setTypeface(null, full ? Typeface.BOLD : Typeface.NORMAL);

        Intrinsics.checkNotNullExpressionValue(joinedTeamText, "txtJoinedWithTeam");
        // Team number and rank go through String.valueOf without DisplayUtils formatting; a null
        // team number or rank throws on intValue.
        UiHelpers.appendStringAndSetText(context, R.string.team_s, UiHelpers.newStringBuilderWith(String.valueOf(item.getTeamNo().intValue())), joinedTeamText);
        Intrinsics.checkNotNullExpressionValue(joinedPointsText, "txtJoinedWithPoints");
        Double points = item.getPoints();
        Intrinsics.checkNotNullExpressionValue(points, "item.points");
        joinedPointsText.setText(DisplayUtils.formatWholeOrDecimal(points.doubleValue()));
        Intrinsics.checkNotNullExpressionValue(joinedRankText, "txtJoinedWithRank");
        joinedRankText.setText(String.valueOf(item.getRank().intValue()));
        String winingAmt = item.getWiningAmt();
        Intrinsics.checkNotNullExpressionValue(winingAmt, "item.winingAmt");
        int color;
        // A non-empty amount shows the won text plus the amount parsed as a double, the win icon
        // and green; text that is not a number makes Double.parseDouble throw
        // NumberFormatException. An empty amount shows the leaderboard prompt in black with no
        // icon.
        if ((winingAmt.length() > 0) && item.getWiningAmt() != null) {
            Intrinsics.checkNotNullExpressionValue(winningPriceText, "txtJoinedWinningPrice");
            StringBuilder newStringBuilderWith = UiHelpers.newStringBuilderWith(context.getString(R.string.won));
            String winingAmtText = item.getWiningAmt();
            Intrinsics.checkNotNullExpressionValue(winingAmtText, "item.winingAmt");
            winningPriceText.setText(newStringBuilderWith.append(DisplayUtils.formatDecimal(Double.parseDouble(winingAmtText))).toString());
            Intrinsics.checkNotNullExpressionValue(winIcon, "imgJoinedWinIcon");
            winIcon.setVisibility(View.VISIBLE);
            color = R.color.green_6;
        } else {
            Intrinsics.checkNotNullExpressionValue(winningPriceText, "txtJoinedWinningPrice");
            winningPriceText.setText(context.getString(R.string.view_leaderboard));
            Intrinsics.checkNotNullExpressionValue(winIcon, "imgJoinedWinIcon");
            winIcon.setVisibility(View.GONE);
            color = R.color.black;
        }
        winningPriceText.setTextColor(ContextCompat.getColor(context, color));

        // The share button shows only while the contest has room and is of type 2, 3, 4 or 6
        boolean showShare = false;
        // Status L or R, in any case, shows the recent layout and leaves showShare false; only
        // other statuses show match info and can reach the share test.
        if (StringsKt.equals(matchStatus, "L", true)) {
            Intrinsics.checkNotNullExpressionValue(matchInfoLayout, "llJoinedMatchInfo");
            matchInfoLayout.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(matchRecentLayout, "llJoinedMatchRecent");
            matchRecentLayout.setVisibility(View.VISIBLE);
        } else {
            boolean recent = StringsKt.equals(matchStatus, "R", true);
            Intrinsics.checkNotNullExpressionValue(matchInfoLayout, "llJoinedMatchInfo");
            if (!recent) {
                matchInfoLayout.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(matchRecentLayout, "llJoinedMatchRecent");
                matchRecentLayout.setVisibility(View.GONE);
                // Uses the same by-value comparison as the full check above, so a full contest
                // gets no share button whatever its type.
                if (!Intrinsics.areEqual(item.getEntries(), item.getNoOfTeam())) {
                    Integer contestType = item.getContestType();
                    if ((contestType != null && contestType.intValue() == 2) || ((contestType != null && contestType.intValue() == 3) || ((contestType != null && contestType.intValue() == 4) || (contestType != null && contestType.intValue() == 6)))) {
                        showShare = true;
                    }
                }
            } else {
                matchInfoLayout.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(matchRecentLayout, "llJoinedMatchRecent");
                matchRecentLayout.setVisibility(View.VISIBLE);
            }
        }
        Intrinsics.checkNotNullExpressionValue(shareLayout, "rlContestShare");
        shareLayout.setVisibility(showShare ? View.VISIBLE : View.GONE);
        // Captures the bind position, so the row must be rebound if items move.
        view.setOnClickListener(new RowClickListener(this, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent supplies the row's layout params, while attachToRoot false leaves adding
        // the view to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cw_row_joined_contest_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "v");
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Read from the caller's list each time, so the count follows that list's current size.
        return this.contests.size();
    }

    /**
     * Holds only the row view, and onBindViewHolder finds the children by id.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    /**
     * Declares no methods here; it reaches ViewActionClickListener along with each item.
     */
    public interface OnContestClickListener {
    }

    public ContestJoinedAdapter(Context context, List<? extends Contest> contests, String matchStatus, OnContestClickListener listener) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(contests, "lst");
        Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        // The unchecked cast does not copy, so the adapter reads the caller's list directly.
        this.contests = (List<Contest>) contests;
        this.matchStatus = matchStatus;
        this.listener = listener;
    }

}
