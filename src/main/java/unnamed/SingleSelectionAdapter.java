/*
 * Shows each team in a cw_row_team_selection row, the row at selectedIndex tinted. A row tap moves
 * the tint by redrawing only the old and new rows. The join text passes its own row's team to the
 * listener whether or not that row is the tinted one, and getSelectedTeam lets the screen read the
 * pick later.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The user's teams when a contest takes one entry each: a tap picks that team (one at a time,
 * selectedIndex starts at the given row, -1 for none); the row's button asks to join with it.
 */
public class SingleSelectionAdapter extends RecyclerView.Adapter<TeamSelectionAdapter.TeamViewHolder> {

    /**
     * Implemented by the screen; it gets the team of the row whose join text was tapped.
     */
    public interface SingleSelectionListener {
        void onTeamJoinRequested(ResultData team);
    }

    public final Context context;
    public final List<ResultData> teams;
    public final SingleSelectionListener listener;
    /**
     * Index into teams of the tinted row; -1 or any index outside the list means no pick.
     */
    public int selectedIndex;

    public SingleSelectionAdapter(Context context, List<ResultData> teams, int selectedIndex, SingleSelectionListener listener) {
        this.context = context;
        this.teams = teams;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    /** The picked team, or null when none is picked. */
    public ResultData getSelectedTeam() {
        // The range check keeps -1 and stale indexes from throwing: selectedIndex 3 with two teams
        // gives null.
        return selectedIndex >= 0 && selectedIndex < teams.size() ? teams.get(selectedIndex) : null;
    }

    @Override
    public TeamSelectionAdapter.TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamSelectionAdapter.TeamViewHolder(
                LayoutInflater.from(context).inflate(R.layout.cw_row_team_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamSelectionAdapter.TeamViewHolder holder, int position) {
        ResultData team = teams.get(position);
        // An unnamed team shows as "T" plus its number, so team number 2 reads "T2".
        holder.nameText.setText(team.getTeamName() != null ? team.getTeamName() : "T" + team.getTeamNo());
        holder.itemView.setBackgroundColor(context.getResources().getColor(
                position == selectedIndex ? R.color.aliceblue_2 : R.color.white));
        holder.joinText.setText(R.string.join);
        holder.itemView.setOnClickListener(v -> {
            int previous = selectedIndex;
            // Uses the holder's current position, not the bound one, so the pick follows the row
            // if items have shifted.
            selectedIndex = holder.getAdapterPosition();
            // With no earlier pick (-1) there is no old row to redraw.
            if (previous >= 0) notifyItemChanged(previous);
            notifyItemChanged(selectedIndex);
        });
        holder.joinText.setOnClickListener(v -> listener.onTeamJoinRequested(teams.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
