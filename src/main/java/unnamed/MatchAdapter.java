package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * My Matches' upcoming joined matches (Matchplay): the same rows as the completed tab; a tap goes
 * through DraftClickListener4 (match id and "ContestResume" to DraftMainActivity).
 */
public class MatchAdapter extends RecyclerView.Adapter<CompletedMatchesAdapter.RowHolder> {
    public final Context context;
    public final List<MatchResponse> matches;
    public final Listener listener;

    /** The fragment showing the list; a tap casts it back. */
    public interface Listener {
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
        // The Draft entry's rows (game type 4) open the match's joined drafts.
        holder.itemView.setOnClickListener(new DraftClickListener4(this, position));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
