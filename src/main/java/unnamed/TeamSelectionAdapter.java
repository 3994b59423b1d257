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
 * The user's teams on the join-by-code screen: a tap on a row picks or drops the team (teams that
 * already joined stay picked), the row's join button joins with that team. The mode ("join") is the
 * label of that button.
 */
public class TeamSelectionAdapter extends SelectableRecyclerAdapter<TeamSelectionAdapter.TeamViewHolder> {

    public interface TeamSelectionListener {
        void onTeamJoinRequested(ResultData team);

        void onTeamToggled(int position);
    }

    public final Context context;
    public final List<ResultData> teams;
    public final String mode;
    public final TeamSelectionListener listener;

    public TeamSelectionAdapter(Context context, List<ResultData> teams, String mode, TeamSelectionListener listener) {
        this.context = context;
        this.teams = teams;
        this.mode = mode;
        this.listener = listener;
    }

    /** Marks a team as picked without a click (a team that already joined the contest). */
    public void markSelected(int position) {
        selectedItems.put(position, true);
        notifyItemChanged(position);
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamViewHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_team_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        ResultData team = teams.get(position);
        String name = team.getTeamName() != null ? team.getTeamName() : "T" + team.getTeamNo();
        holder.nameText.setText(name);
        boolean picked = isSelected(position);
        holder.itemView.setBackgroundColor(context.getResources().getColor(picked ? R.color.aliceblue_2 : R.color.white));
        holder.joinText.setText(mode);
        holder.itemView.setOnClickListener(v -> listener.onTeamToggled(holder.getAdapterPosition()));
        holder.joinText.setOnClickListener(v -> listener.onTeamJoinRequested(teams.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public static class TeamViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView joinText;

        public TeamViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtTeamSelectionName);
            joinText = itemView.findViewById(R.id.txtTeamSelectionJoin);
        }
    }
}
