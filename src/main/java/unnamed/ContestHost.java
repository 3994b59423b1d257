/*
 * Binds each Contest2's name, prize, fee, winner, entry and team counts as text and sets two click
 * handlers on every bind. The callback given at construction must be a ContestListFragment5,
 * because the row click casts it to reach that fragment's activity.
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
 * The sortable contest list of the game week's "view more" screen (ContestListFragment5): one
 * cw_row_contest_list row a contest; the winners column opens the prize breakup (ContestJoinListener)
 * and the row the contest screen.
 */
public class ContestHost extends RecyclerView.Adapter<ContestHost.Holder> {
    public final Context context;
    public final List<Contest2> contestList;
    public final HostCallback callback;

    /**
     * Declares no methods; it only types the callback that onBindViewHolder casts.
     */
    public interface HostCallback {
    }

    public ContestHost(Context context, List<Contest2> contestList, HostCallback callback) {
        this.context = context;
        this.contestList = contestList;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // it.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cw_row_contest_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Contest2 contest = contestList.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.txtContestTitle)).setText(contest.getContestName());
        ((TextView) row.findViewById(R.id.txtContestPricePool)).setText(String.valueOf(contest.getWinningPrice()));
        ((TextView) row.findViewById(R.id.txtContestEntryFee)).setText(String.valueOf(contest.getEntryAmount()));
        ((TextView) row.findViewById(R.id.txtContestWinners)).setText(String.valueOf(contest.getWinnerCount()));
        ((TextView) row.findViewById(R.id.txtcontestjoined)).setText(String.valueOf(contest.getEntries()));
        ((TextView) row.findViewById(R.id.txtcontestjoiningTotal)).setText(String.valueOf(contest.getTeamCount()));
        // The handler is given this adapter and the bound position.
        row.findViewById(R.id.llcontestWinnerClick).setOnClickListener(new ContestJoinListener(this, position));
        // The lambda captures the bound contest, so a tap opens WeeklyContestCashFragment with
        // that contest's id and wcmid; a callback of another type throws ClassCastException here.
        row.setOnClickListener(v -> ((ContestListFragment5) callback).activity.showFragment(
                new WeeklyContestCashFragment(contest.getContestId(), contest.getWcmid())));
    }

    @Override
    public int getItemCount() {
        return contestList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
