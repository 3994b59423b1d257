/*
 * Binds each AuctionDetails record to a row and picks the contest mode from the runtime type of
 * the listener. A ContestFragment2 listener means team auction; any other listener is treated as
 * player auction. Every bind attaches new click listeners that capture the row's contest or
 * position. Prize taps fetch the prize breakup directly, with the user id and headers read from
 * PrefsManager.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The auction contests of a series (one row a contest: name, time, entry, prize, entries); the
 * join button goes to the host screen: player auctions through JoinContestClickListener7, team
 * auctions through ContestFragment2.confirmJoin; a row's entries open its joined teams
 * (ContestJoinClickListener6, team auctions JoinContestClickListener5) and its prize the winners
 * (ShowSheetCallback, team auctions RecordResponseCallback).
 */
public class AuctionAdapter extends RecyclerView.Adapter<AuctionAdapter.ContestHolder> {
    /** The series screen that hosts the list. */
    public interface AdapterListener {
    }

    /**
     * Used to inflate the rows, so it must be able to supply a layout inflater.
     */
    public final Context context;
    /**
     * The list is shared, not copied, so the caller's changes appear after a notify call.
     */
    public final List<AuctionDetails> contests;
    /**
     * Must be either a ContestFragment2 or an AuctionSeriesFragment2, because the prize tap casts
     * to one of these two types.
     */
    public final AdapterListener listener;

    public AuctionAdapter(Context context, List<AuctionDetails> contests, AdapterListener listener) {
        this.context = context;
        this.contests = contests;
        this.listener = listener;
    }

    @Override
    public ContestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContestHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_auction_contest, parent, false));
    }

    @Override
    public void onBindViewHolder(ContestHolder holder, final int position) {
        // The contest is captured as final so the click listeners below use the record from bind
        // time.
        final AuctionDetails contest = contests.get(position);
        holder.nameText.setText(contest.getDurationName());
        // The date is a timestamp and the time HH:mm:ss, shown as the join dialog shows them (JoinContestCallback12).
        holder.timeText.setText(DisplayUtils.toWeekdayDate(contest.getAucDate()).concat(" ").concat(DisplayUtils.toTwelveHourTime(contest.getStartTime())));
        holder.entryText.setText(String.valueOf(contest.getEntryAmount()));
        holder.prizeText.setText(String.valueOf(contest.getWiningAmount()));
        // For example, 7 entries in a contest of size 10 shows "7/10".
        holder.entriesText.setText(String.valueOf(contest.getEntries()).concat("/").concat(String.valueOf(contest.getSize())));
        // Null or 0 shows the join label; any positive value shows joined. The button stays
        // clickable either way.
        boolean joined = contest.getIsContestJoined() != null && contest.getIsContestJoined() > 0;
        holder.joinText.setText(joined ? R.string.joined : R.string.join);
        // Decided again on every bind. It chooses the join handler, the entries handler and the
        // prize callback together.
        final boolean team = listener instanceof ContestFragment2;
        if (team) {
            holder.joinText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ContestFragment2) listener).confirmJoin(contest);
                }
            });
            // The listeners take the adapter and the position and look the contest up in contests
            // when clicked.
            holder.entriesText.setOnClickListener(new JoinContestClickListener5(this, position));
        } else {
            holder.joinText.setOnClickListener(new JoinContestClickListener7(listener, contest, position));
            holder.entriesText.setOnClickListener(new ContestJoinClickListener6(this, position));
        }
        holder.prizeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the contest's prize breakup with AppType 1. The mode chosen above
                // decides which callback shows the result.
                UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                        .getAuctionContestPrizeBreakup(contest.getAcId(), contest.getAsmId(), contest.getAsmdId(),
                                PrefsManager.getInstance().getString("user_id", ""), 1)
                        .enqueue(team ? new RecordResponseCallback((ContestFragment2) listener, contest)
                                : new ShowSheetCallback((AuctionSeriesFragment2) listener, contest));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so contests must not be null.
        return contests.size();
    }

    public static class ContestHolder extends RecyclerView.ViewHolder {
        /**
         * The view ids are looked up once per holder and reused each time the row is bound again.
         */
        public final TextView nameText, timeText, entryText, prizeText, entriesText, joinText;

        public ContestHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtAucContestName);
            timeText = view.findViewById(R.id.txtAucContestTime);
            entryText = view.findViewById(R.id.txtAucContestEntry);
            prizeText = view.findViewById(R.id.txtAucContestPrize);
            entriesText = view.findViewById(R.id.txtAucContestEntries);
            joinText = view.findViewById(R.id.txtAucContestJoin);
        }
    }
}
