/*
 * Shows each team of a game week in Android's built-in two-line list row, with the team name on
 * the first line and its match count on the second. The rows are for display only and set no click
 * handlers.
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
 * The sides of a game week with how many of its matches each plays (WeeklyTeamCountActivity).
 */
public class WeeklyAdapter extends RecyclerView.Adapter<WeeklyAdapter.Holder> {
    public final Context context;
    public final List<WeeklyCount> teams;
    public final OnWeeklyClickListener listener;

    public interface OnWeeklyClickListener {
    }

    public WeeklyAdapter(Context context, List<WeeklyCount> teams, OnWeeklyClickListener listener) {
        this.context = context;
        this.teams = teams;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout simple_list_item_2 provides the text1 and text2 views that the
        // Holder looks up.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WeeklyCount team = teams.get(position);
        holder.name.setText(team.getTeamName());
        Integer count = team.getMatchCount();
        // A null count shows as 0: null gives "0 match(es)" and 3 gives "3 match(es)".
        holder.count.setText((count == null ? 0 : count) + " match(es)");
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView count;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            count = itemView.findViewById(android.R.id.text2);
        }
    }
}
