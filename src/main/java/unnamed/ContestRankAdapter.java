/*
 * Shows each ContestTeam as a row with its rank and name. items and teams start as the same list,
 * and every bind points teams back at items, so after any bind both names refer to one list. Each
 * bind attaches a MatchClickListener2 holding this adapter and the row position.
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
 * The kabaddi contest page's leaderboard: one row a joined team (rank and name); a tap opens the
 * team's ranks through MatchClickListener2.
 */
public class ContestRankAdapter extends RecyclerView.Adapter<ContestRankAdapter.RankHolder> {
    /** The screen that owns the list (ContestCashFragment3). */
    public interface MatchCallback {
    }

    public final Context context;
    public final String matchStatus;
    /**
     * Public and not final, so the owner may swap the list; getItemCount treats null as empty.
     */
    public List<ContestTeam> items;
    public List<ContestTeam> teams;
    public final MatchCallback callback;
    public final RecyclerView.Adapter<RankHolder> adapter = this;

    public ContestRankAdapter(Context context, String matchStatus, List<ContestTeam> items, MatchCallback callback) {
        this.context = context;
        this.matchStatus = matchStatus;
        this.items = items;
        this.teams = items;
        this.callback = callback;
    }

    @Override
    public RankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_contest_team_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(RankHolder holder, int position) {
        // Resyncs teams with items on every bind, so a swapped items list becomes visible through
        // teams once any row binds.
        teams = items;
        ContestTeam team = items.get(position);
        // A null rank gives empty text; a rank of 4 shows #4.
        holder.rankText.setText(team.getRank() != null ? "#" + team.getRank() : "");
        // The name comes from getTable2; null shows as empty text.
        holder.nameText.setText(team.getTable2() != null ? team.getTable2() : "");
        holder.itemView.setOnClickListener(new MatchClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the list shows empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static class RankHolder extends RecyclerView.ViewHolder {
        public final TextView rankText, nameText;

        public RankHolder(View view) {
            super(view);
            rankText = view.findViewById(R.id.txtContestTeamRank);
            nameText = view.findViewById(R.id.txtContestTeamName);
        }
    }
}
