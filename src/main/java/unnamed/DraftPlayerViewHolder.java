package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * Row of DraftPlayerAdapter2 (a drafted player offered as substitute): name, team and role,
 * points, credits, picture and the check box that marks the row's player.
 */
public class DraftPlayerViewHolder extends RecyclerView.ViewHolder {
    public final DraftPlayerListener listener;
    public final TextView playerName, teamInfo, points, credits;
    public final ImageView image;
    public final CheckBox checkbox;
    public CopiedConfig player;

    public DraftPlayerViewHolder(View view, DraftPlayerListener listener) {
        super(view);
        this.listener = listener;
        playerName = view.findViewById(R.id.txtPlayerName);
        teamInfo = view.findViewById(R.id.txtPlayerTeamInfo);
        points = view.findViewById(R.id.txtPlayerPoints);
        credits = view.findViewById(R.id.txtPlayerCredits);
        image = view.findViewById(R.id.imgPlayer);
        checkbox = view.findViewById(R.id.chkPlayer);
    }

    /** Marks (or clears) the row's player and shows it in the check box. */
    public void setChecked(boolean checked) {
        player.enabled = checked;
        checkbox.setChecked(checked);
    }

    /** Told when a row's check box changes: the row's player, its position and all rows. */
    public interface DraftPlayerListener {
        void onSelectionChanged(CopiedConfig player, int position, List<CopiedConfig> players);
    }
}
