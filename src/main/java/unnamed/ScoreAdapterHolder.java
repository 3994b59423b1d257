/*
 * Binds each MatchInfo to the platform's two-line list row: the first line names both sides by
 * short name, the second joins the match date, time and a status word.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The game week's matches (WeeklyMatchesActivity): one row a match with its sides, date and
 * status.
 */
public class ScoreAdapterHolder extends RecyclerView.Adapter<ScoreAdapterHolder.Holder> {
    public final Context context;
    public final List<MatchInfo> matches;
    public final ScoreListener listener;

    public interface ScoreListener {
    }

    public ScoreAdapterHolder(Context context, List<MatchInfo> matches, ScoreListener listener) {
        this.context = context;
        this.matches = matches;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout provides text1 and text2, which Holder looks up once per row view.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MatchInfo match = matches.get(position);
        // U maps to Upcoming and L to Live in any case; every other value, null included, reads
        // Completed, since equalsIgnoreCase on the literal returns false for null.
        String status = "U".equalsIgnoreCase(match.getMatchStatus()) ? "Upcoming"
                : "L".equalsIgnoreCase(match.getMatchStatus()) ? "Live" : "Completed";
        holder.title.setText(match.getTeam1ShortName() + " vs " + match.getTeam2ShortName());
        // For time 19:30 and status L this gives the date part, a space, 19:30, two spaces, then
        // Live.
        holder.detail.setText(DisplayUtils.toDateOnly(match.getMatchDate()) + " " + match.getMatchTime() + "  " + status);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            detail = itemView.findViewById(android.R.id.text2);
        }
    }
}
