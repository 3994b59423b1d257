package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * My Matches' upcoming joined matches (Matchplay, and the Draft entry's joined draft matches): the
 * same rows as the completed tab; a Matchplay tap opens the match's contests as a completed row does
 * (ContestItemClickListener), a draft row's the match's joined drafts (DraftClickListener4).
 */
public class MatchAdapter extends RecyclerView.Adapter<CompletedMatchesAdapter.RowHolder> {
    public final Context context;
    public final List<MatchResponse> matches;
    public final Listener listener;

    /** The fragment showing the list; a tap casts it back. */
    public interface Listener extends CompletedMatchesAdapter.OnMatchClickListener {
    }

    public MatchAdapter(Context context, List<MatchResponse> matches, Listener listener) {
        this.context = context;
        this.matches = matches;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CompletedMatchesAdapter.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompletedMatchesAdapter.RowHolder(UiHelpers.inflateWithAttach(parent, R.layout.cw_row_match_play, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedMatchesAdapter.RowHolder holder, int position) {
        holder.bind(context, matches.get(position));
        // Matchplay rows open the match's contests; the Draft entry's rows (game type 4) its joined drafts.
        holder.itemView.setOnClickListener(MyMatchesFragment.lastMatchType == 4 ? new DraftClickListener4(this, position)
                : new ContestItemClickListener(new CompletedMatchesAdapter(context, matches, listener), position));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
