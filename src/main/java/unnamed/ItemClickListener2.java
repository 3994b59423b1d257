/*
 * Forwards a team-row click to the owning TeamListAdapter's listener by calling onTeamSelected
 * with this row's PlayerData.
 */
package unnamed;

import android.view.View;

public class ItemClickListener2 implements View.OnClickListener {
    public final TeamListAdapter.TeamViewHolder parent;
    public final PlayerData item;

    public ItemClickListener2(TeamListAdapter.TeamViewHolder team, PlayerData data){
        parent = team;
        item = data;
    }

    @Override
    public void onClick(View v) {
        // The holder's binding adapter must be a TeamListAdapter, and its listener must be a
        // SwitchTeamAdapter.OnTeamSelectListener, or a cast fails.
        TeamListAdapter.TeamViewHolder holder = parent;
        ((SwitchTeamAdapter.OnTeamSelectListener) ((TeamListAdapter) holder.getBindingAdapter()).listener).onTeamSelected(item);
    }
}
