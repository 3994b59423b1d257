/*
 * Fills each row from a ContestItem2: formatted prize pool, entry fee and winners, the max and
 * joined team counts, and a seek bar that shows how full the contest is. Row, fee and share taps
 * are passed on with the row position to listener objects built from this adapter. The items list
 * is shared with the host, which sorts it in place, so every row must be rebound after a sort for
 * positions to match.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The rows of the filtered and sorted contest list (ContestListFragment): title, prize pool, entry
 * fee, winners and how full the contest is. A tap on the row or its fee goes through
 * ContestRowClickListener2 (details, team builder or join), the share icon through
 * ContestDialogClickListener (invite code). The fragment sorts items in place.
 */
public class ContestAdapter3 extends RecyclerView.Adapter<ContestAdapter3.ContestHolder> {

    /** The list's host; it declares no methods (the click listeners cast it to ContestListFragment). */
    public interface AdapterListener {
    }

    public final Context context;
    public final List<ContestItem2> items;
    public final AdapterListener listener;

    public ContestAdapter3(Context context, List<ContestItem2> items, AdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ContestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContestHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_contest_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ContestHolder holder, int position) {
        ContestItem2 contest = items.get(position);
        holder.titleText.setText(contest.getTitle());
        // The prize pool and entry fee go through different DisplayUtils formatters, so the same
        // number can look different in the two places.
        holder.pricePoolText.setText(DisplayUtils.formatInteger(contest.getPricePool()));
        holder.entryFeeText.setText(DisplayUtils.formatCompactNumber(contest.getEntryFee()));
        // The winners count is followed by the winner_s resource text.
        holder.winnersText.setText(DisplayUtils.formatInteger(contest.getWinnersCount()).concat(context.getString(R.string.winner_s)));
        // The total and joined counts are set through UiHelpers with their own label resources.
        UiHelpers.setTextWithConcat(context, R.string.teams, DisplayUtils.formatInteger(contest.getMaxTeams()), holder.totalText);
        UiHelpers.setTextWithConcat(context, R.string.teams_joined, DisplayUtils.formatInteger(contest.getJoinedCount()), holder.joinedText);
        // The max is set before the progress because a SeekBar clamps progress to its current max.
        // A recycled row with a smaller old max would otherwise cut the joined count short. For
        // example, with max 100 and 60 joined, the bar is 60% full.
        holder.seekBar.setMax(contest.getMaxTeams());
        holder.seekBar.setProgress(contest.getJoinedCount());
        // Disabled so the bar only shows fullness and cannot be dragged.
        holder.seekBar.setEnabled(false);
        holder.itemView.setOnClickListener(new ContestRowClickListener2(this, position));
        // The fee area gets its own listener instance, of the same type as the row's, so both taps
        // take the same path.
        holder.entryLayout.setOnClickListener(new ContestRowClickListener2(this, position));
        // The share icon uses a separate listener type for the invite flow.
        holder.shareImage.setOnClickListener(new ContestDialogClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ContestHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, pricePoolText, entryFeeText, winnersText, joinedText, totalText;
        public final SeekBar seekBar;
        /**
         * Kept as plain Views because only click listeners are attached to them.
         */
        public final View entryLayout, shareImage;

        public ContestHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txtContestTitle);
            pricePoolText = itemView.findViewById(R.id.txtContestPricePool);
            entryFeeText = itemView.findViewById(R.id.txtContestEntryFee);
            winnersText = itemView.findViewById(R.id.txtContestWinners);
            joinedText = itemView.findViewById(R.id.txtcontestjoined);
            totalText = itemView.findViewById(R.id.txtcontestjoiningTotal);
            seekBar = itemView.findViewById(R.id.seekBarContest);
            entryLayout = itemView.findViewById(R.id.llContestEntry);
            shareImage = itemView.findViewById(R.id.imgContestShare);
        }
    }
}
