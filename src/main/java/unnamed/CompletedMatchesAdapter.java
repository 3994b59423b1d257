/*
 * Turns a list of MatchResponse into reused rows. onCreateViewHolder inflates one row layout,
 * onBindViewHolder fills it through RowHolder.bind and attaches a ContestItemClickListener that
 * carries the adapter and the row's position. The list is kept by reference and not copied, so
 * whoever changes it must notify the adapter for rows to refresh.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * My Matches rows of joined matches (the live and completed tabs): series, both teams and the
 * number of contests joined; a tap opens the match's contests (ContestItemClickListener).
 */
public class CompletedMatchesAdapter extends RecyclerView.Adapter<CompletedMatchesAdapter.RowHolder> {
    /**
     * Used by bind to read the joined-contests label from string resources.
     */
    public final Context context;
    public final List<MatchResponse> matches;
    public final OnMatchClickListener listener;

    /** The fragment showing the list; a tap casts it back to start the contests screen. */
    public interface OnMatchClickListener {
    }

    public CompletedMatchesAdapter(Context context, List<MatchResponse> matches, OnMatchClickListener listener) {
        this.context = context;
        this.matches = matches;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(UiHelpers.inflateWithAttach(parent, R.layout.cw_row_match_play, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.bind(context, matches.get(position));
        // The position is fixed when the row is bound, so the row has to be bound again after the
        // list changes for a tap to hit the right match.
        holder.itemView.setOnClickListener(new ContestItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count always follows the live list, so it must agree with what the adapter was last
        // told.
        return matches.size();
    }

    /** One joined match: also used by MatchAdapter's rows. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView seriesText;
        public final TextView team1Text;
        public final TextView team2Text;
        public final TextView joinedText;
        public final TextView statusText;
        public final ImageView team1Logo;
        public final ImageView team2Logo;

        public RowHolder(View view) {
            super(view);
            seriesText = view.findViewById(R.id.txtMatchPlayTeam);
            team1Text = view.findViewById(R.id.txtMatchPlayTeam1);
            team2Text = view.findViewById(R.id.txtMatchPlayTeam2);
            joinedText = view.findViewById(R.id.txtMatchPlayStatus);
            statusText = view.findViewById(R.id.txtMatchPlayTiming);
            team1Logo = view.findViewById(R.id.imgMatchPlayTeam1);
            team2Logo = view.findViewById(R.id.imgMatchPlayTeam2);
        }

        public final void bind(Context context, MatchResponse match) {
            // A null subtitle is shown as empty text, so a recycled row does not keep the previous
            // match's series.
            seriesText.setText(match.getSubtitle() != null ? match.getSubtitle() : "");
            team1Text.setText(match.getTeam1Name());
            team2Text.setText(match.getTeam2Name());
            // The label is the resource string with the count appended, so 3 joined contests shows
            // that label followed by "3".
            joinedText.setText(context.getString(R.string.joined_contests_) + match.getJoinedContests());
            // Null becomes "", which falls to "Upcoming". The match ignores case, so "l" shows
            // Live and "r" shows Completed, and any other code shows Upcoming.
            String status = match.getMatchStatus() == null ? "" : match.getMatchStatus();
            statusText.setText(status.equalsIgnoreCase("L") ? "Live" : status.equalsIgnoreCase("R") ? "Completed" : "Upcoming");
            String teamBase = UiHelpers.concatQueryResult("someStringUCI", "", "Team/");
            // Each logo path is the shared base plus the team's logo name, or "default.png" when
            // the match has none.
            DisplayUtils.loadImageWithLogoFallback(team1Logo, teamBase.concat(match.getTeam1Logo() != null ? match.getTeam1Logo() : "default.png"));
            DisplayUtils.loadImageWithLogoFallback(team2Logo, teamBase.concat(match.getTeam2Logo() != null ? match.getTeam2Logo() : "default.png"));
        }
    }
}
