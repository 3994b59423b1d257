package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The saved-team rows of SwitchTeamAdapter2 for a single-entry contest: one team at a time is
 * picked (a row click moves the pick), and getSelectedTeam hands it to the join or switch.
 */
public class SingleTeamAdapter extends SwitchTeamAdapter2 {
    /** The screen's callbacks: the preview icon still reaches onPlayerSelected. */
    public interface TeamSelectionListener extends PlayerActionListener {
    }

    public int selectedPos;

    public SingleTeamAdapter(Context context, List<MatchItem> teams, int selectedPos, TeamSelectionListener listener) {
        super(context, teams, "join", listener);
        this.selectedPos = selectedPos;
    }

    public MatchItem getSelectedTeam() {
        return selectedPos >= 0 && selectedPos < players.size() ? players.get(selectedPos) : null;
    }

    @Override
    public boolean isSelected(int position) {
        return position == selectedPos;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = position;
                notifyDataSetChanged();
            }
        });
    }
}
