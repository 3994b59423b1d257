package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The football join-by-code screen's teams (ResultData rows of FE/SwitchMyTeam): team name with a
 * tick for the selected ones, "Joined" for those already in the contest. A tap on the row selects
 * (Listener.onTeamSelected), the preview icon opens the team (Listener.joinContest).
 */
public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamHolder> {
    public final Context context;
    public final List<ResultData> teams;
    public final Listener listener;

    public interface Listener {
        void onTeamSelected(int position);

        void joinContest(ResultData team);
    }

    public TeamAdapter(Context context, List<ResultData> teams, Listener listener) {
        this.context = context;
        this.teams = teams;
        this.listener = listener;
    }

    /** SwitchTeamFragment3's form: the join/switch mode is the fragment's own to act on. */
    public TeamAdapter(Context context, List<ResultData> teams, String joinOrSwitch, Listener listener) {
        this(context, teams, listener);
    }

    /** Redraws the row's tick; the screen flips the team's selected flag and its own list right after. */
    public void toggleSelection(int position) {
        notifyItemChanged(position);
    }

    @Override
    public TeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_weekly_switch_team, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamHolder holder, int position) {
        ResultData team = teams.get(position);
        boolean joined = team.getJoined() != null && team.getJoined() > 0;
        holder.name.setText(String.valueOf(team.getTeamName()).concat(joined ? " (Joined)" : ""));
        holder.tick.setChecked(joined || (team.getSelected() != null && team.getSelected() > 0)
                || (team.getIsSelected() != null && team.getIsSelected() > 0)); // the private contest's picker marks IsSelected
        holder.itemView.setOnClickListener(v -> listener.onTeamSelected(holder.getAdapterPosition()));
        holder.preview.setOnClickListener(new PlayerClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public static class TeamHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final CompoundButton tick;
        public final View preview;

        public TeamHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtSwitchTeamName);
            tick = itemView.findViewById(R.id.radioSwitchTeamRow);
            preview = itemView.findViewById(R.id.imgSwitchTeamPreview);
            // These rows bind the name, tick and preview alone: the row's team details stay out.
            itemView.findViewById(R.id.llSwitchTeamDetails).setVisibility(View.GONE);
        }
    }
}
