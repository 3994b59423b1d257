/*
 * Adapts a list of MatchResponse entries to rows, borrowing the completed-matches row holder and
 * layout so each entry is drawn by that holder's bind.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * My Matches' auction results: one row a joined match, shown as the other My Matches rows.
 */
public class ResultsAdapter extends RecyclerView.Adapter<CompletedMatchesAdapter.RowHolder> {
    public final Context context;
    /**
     * Held by reference; changes to it appear only after the adapter is notified.
     */
    public final List<MatchResponse> matches;
    public final OnResultClickListener listener;

    /** The fragment showing the list. */
    public interface OnResultClickListener {
    }

    public ResultsAdapter(Context context, List<MatchResponse> matches, OnResultClickListener listener) {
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
        // All per-row display logic lives in RowHolder.bind, shared with any other user of that
        // holder.
        holder.bind(context, matches.get(position));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
