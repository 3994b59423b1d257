package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * My Matches' weekly games: one row a joined game week; a tap goes through
 * WeeklyContestClickListener (GWID and "ContestResume" to WeeklyContestActivity). The home's game
 * weeks (WeeklySeriesCallback) use it too; their tap opens the week's contest list.
 */
public class UpcomingMatchesAdapter extends RecyclerView.Adapter<CompletedMatchesAdapter.RowHolder> {
    public final Context context;
    public final List<MatchResponse> items;
    public final ItemClickListener listener;

    /** The fragment showing the list; a tap casts it back to start the weekly screen. */
    public interface ItemClickListener {
    }

    public UpcomingMatchesAdapter(Context context, List<MatchResponse> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CompletedMatchesAdapter.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompletedMatchesAdapter.RowHolder(UiHelpers.inflateWithAttach(parent, R.layout.cw_row_match_play, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedMatchesAdapter.RowHolder holder, int position) {
        holder.bind(context, items.get(position));
        holder.seriesText.setText(items.get(position).getTitle());
        holder.itemView.setOnClickListener(new WeeklyContestClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
