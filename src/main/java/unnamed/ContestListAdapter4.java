/*
 * Binds contest items to RecyclerView rows, showing title, entry fee, prize pool, winners, fill
 * progress and optional badges. Each row's tappable areas are wired to listeners that receive this
 * adapter and the row position. What a row shows depends on the contest type code and on whether
 * joined count equals max teams. The two configured positions, first and second, mark the rows
 * that may offer a view-more link. The list is held by reference, so a caller that changes it must
 * notify the adapter.
 */
package unnamed;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class ContestListAdapter4 extends RecyclerView.Adapter<ContestListAdapter4.ContestViewHolder> {

    /**
     * Read on every bind and for the item count. Positions index directly into this list.
     */
    public List<ContestItem2> contests;
    public Context context;
    /**
     * Only these two positions can show the view-more link. A value outside 0 to size-1, such as
     * -1, matches no row.
     */
    public int first;
    public int second;
    /**
     * Kept for the click listeners, which reach it through the adapter passed to them.
     */
    public ContestActionListener listener;

    @NonNull
    @Override
    public ContestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cw_row_contest_list, parent, false);
        return new ContestListAdapter4.ContestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContestViewHolder holder,@SuppressLint("RecyclerView") int position) {
        ContestItem2 contest = contests.get(position);

        holder.titleText.setText(contest.getTitle());

        // Type 5 rows show the practice winners text in place of the tappable winners area. Both
        // views get a visibility on every bind because rows are recycled.
        if(contest.getContestType() == 5){
            holder.practiceWinnersText.setVisibility(View.VISIBLE);
            holder.winnersClickLayout.setVisibility(View.GONE);
        }else{
            holder.practiceWinnersText.setVisibility(View.GONE);
            holder.winnersClickLayout.setVisibility(View.VISIBLE);
        }

        holder.entryFeeText.setText(DisplayUtils.formatCompactNumber(contest.getEntryFee()));
        holder.pricePoolText.setText(DisplayUtils.formatInteger(contest.getPricePool()));
        holder.winnersText.setText(DisplayUtils.formatInteger(contest.getWinnersCount()).concat(context.getString(R.string.winner_s)));

        // A count of 1 or less, including 0, uses the singular string resource; a count of 3, for
        // example, uses the plural one. The count is followed by a space before the word.
        if(contest.getWinnersCount() > 1){
            UiHelpers.setTextWithConcat(context, R.string.winners, DisplayUtils.formatInteger(contest.getWinnersCount()).concat(" "), holder.winnersText);
        }else{
            UiHelpers.setTextWithConcat(context, R.string.winner, DisplayUtils.formatInteger(contest.getWinnersCount()).concat(" "), holder.winnersText);
        }

        // The bar shows joined teams out of max teams, for example 40 of 100 at 40 percent. It is
        // disabled further down, so it only displays the fill.
        holder.contestSeekBar.setMax(contest.getMaxTeams());
        holder.contestSeekBar.setProgress(contest.getJoinedCount());

        // The bonus, confirmed and entries labels each collapse to GONE when their text is empty,
        // so they take no space. A null string would throw at isEmpty.
        holder.bonusText.setText(contest.getBonus());
        if(contest.getBonus().isEmpty()){
            holder.bonusText.setVisibility(View.GONE);
        }else{
            holder.bonusText.setVisibility(View.VISIBLE);
        }

        holder.confirmedText.setText(contest.getConfirmedText());
        if(contest.getConfirmedText().isEmpty()){
            holder.confirmedText.setVisibility(View.GONE);
        }else{
            holder.confirmedText.setVisibility(View.VISIBLE);
        }

        holder.smEntriesText.setText(contest.getSmEntries());
        if(contest.getSmEntries().isEmpty()){
            holder.smEntriesText.setVisibility(View.GONE);
        }else{
            holder.smEntriesText.setVisibility(View.VISIBLE);
        }

        // A contest is full when the counts are equal by equals. For example, 100 joined of 100
        // shows the red full label and clears the total. Any other pair shows joined and total
        // team counts in gray.
        if (contest.getJoinedCount().equals(contest.getMaxTeams())) {
            TextView textView = holder.joinedText;
            UiHelpers.setTextColorFromContext(context, R.color.red, textView);
            holder.joinedText.setText(context.getString(R.string.contest_full));
            holder.joiningTotalText.setText("");
            // The typeface is set in both branches because rows are recycled. Without that, a bold
            // style from a full row would carry over to a row that is not full.
            holder.joinedText.setTypeface(null, Typeface.BOLD);
        } else {
            UiHelpers.setTextWithConcat(context, R.string.teams, DisplayUtils.formatInteger(contest.getMaxTeams()), holder.joiningTotalText);
            UiHelpers.setTextWithConcat(context, R.string.teams_joined, DisplayUtils.formatInteger(contest.getJoinedCount()), holder.joinedText);
            UiHelpers.setTextColorFromContext(context, R.color.gray_3, holder.joinedText);
            holder.joinedText.setTypeface(null, Typeface.NORMAL);
        }

        // Exactly 1 reads as "Single Entry", while 6, for example, reads as "Upto 6 Entries".
        if (contest.getMaxEntries() == 1) {
            holder.teamsJoinedCountText.setText("Single Entry");
        } else {
            holder.teamsJoinedCountText.setText("Upto ".concat(contest.getMaxEntries().toString()).concat(" Entries"));
        }

        // An empty group title both clears the text and hides the view, so a recycled row never
        // shows a stale title.
        if(contest.getGroupTitle().isEmpty()){
            holder.groupTitleText.setText("");
            holder.groupTitleText.setVisibility(View.GONE);
        }else{
            holder.groupTitleText.setText(contest.getGroupTitle());
            holder.groupTitleText.setVisibility(View.VISIBLE);
        }

        // View more appears only on the first or second configured position, and only for contest
        // types other than 1, 4, 5 and 6. A type 2 contest at position first shows it; a type 5
        // contest at the same position does not.
        if((first == position || second == position) && contest.getContestType() != 1 && contest.getContestType() != 4 && contest.getContestType() != 5 && contest.getContestType() != 6){
            holder.viewMoreText.setVisibility(View.VISIBLE);
        }else{
            holder.viewMoreText.setVisibility(View.GONE);
        }

        // Share is offered only while the contest still has room and its type is 2, 3, 4 or 6. For
        // example, a type 3 contest at 99 of 100 shows it, and the same contest at 100 of 100
        // hides it.
        if(!contest.getJoinedCount().equals(contest.getMaxTeams()) && (contest.getContestType() == 2|| contest.getContestType() == 3 || contest.getContestType() == 4 || contest.getContestType() == 6)){
            holder.shareLayout.setVisibility(View.VISIBLE);
        }else{
            holder.shareLayout.setVisibility(View.GONE);
        }

        // Users cannot drag the disabled bar. The listeners below are created anew on each bind so
        // that each one captures the position this row now holds.
        holder.contestSeekBar.setEnabled(false);
        holder.itemView.setOnClickListener(new ContestDetailClickListener(this,position));
        holder.winnersClickLayout.setOnClickListener(new SubmitClickListener2(this,position));
        holder.entryLayout.setOnClickListener(new EntryClickListener(this,position));
        holder.utilityLayout.setOnClickListener(new UtilityDialogClickListener(this,position));
        // View more uses the same listener class as the utility area.
        holder.viewMoreText.setOnClickListener(new UtilityDialogClickListener(this,position));
        holder.shareImage.setOnClickListener(new ContestClickListener4(this,position));
    }

    @Override
    public int getItemCount() {
        return contests.size();
    }

    public ContestListAdapter4(Context context, List<ContestItem2> contests, int first , int second, ContestListAdapter4.ContestActionListener listener) {
        this.contests = contests;
        this.context = context;
        this.listener = listener;
        this.first = first;
        this.second = second;
    }

    public interface ContestActionListener{
    }

    /**
     * Every row view is looked up once when the holder is created, so binding only sets values.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, entryFeeText, pricePoolText, winnersText, joinedText, joiningTotalText, teamsJoinedCountText, confirmedText, smEntriesText, bonusText, groupTitleText, practiceWinnersText;
        public ImageView shareImage;
        public SeekBar contestSeekBar;
        public LinearLayout winnersClickLayout, utilityLayout, entryLayout;
        public TextView viewMoreText;
        public RelativeLayout shareLayout;

        public ContestViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.txtContestTitle);
            contestSeekBar = itemView.findViewById(R.id.seekBarContest);
            joinedText = itemView.findViewById(R.id.txtcontestjoined);
            joiningTotalText = itemView.findViewById(R.id.txtcontestjoiningTotal);
            pricePoolText = itemView.findViewById(R.id.txtContestPricePool);
            entryFeeText = itemView.findViewById(R.id.txtContestEntryFee);
            winnersText = itemView.findViewById(R.id.txtContestWinners);
            LinearLayout linearLayout = itemView.findViewById(R.id.llrowMatchPlay);
            LinearLayout winnerLayout = itemView.findViewById(R.id.llContestwinners);
            winnersClickLayout = itemView.findViewById(R.id.llcontestWinnerClick);
            practiceWinnersText = itemView.findViewById(R.id.txtPracticeWinners);
            confirmedText = itemView.findViewById(R.id.txtRowContestConfirmed);
            smEntriesText = itemView.findViewById(R.id.txtRowContestSMEntries);
            bonusText = itemView.findViewById(R.id.txtRowContestBonus);
            groupTitleText = itemView.findViewById(R.id.txtContestGroupTitle);
            teamsJoinedCountText = itemView.findViewById(R.id.txtTeamsjoinedCount);
            utilityLayout = itemView.findViewById(R.id.llContestUtility);
            viewMoreText = itemView.findViewById(R.id.txtCWContestViewMore);
            shareLayout = itemView.findViewById(R.id.rlContestShare);
            shareImage = itemView.findViewById(R.id.imgContestShare);
            entryLayout = itemView.findViewById(R.id.llContestEntry);
        }
    }
}
