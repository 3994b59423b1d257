/*
 * Click listener bound to one row position that looks up the player at that position in the owning
 * adapter's list and hands it to the adapter's listener.
 */
package unnamed;

import android.view.View;

public class AdapterItemClickListener implements View.OnClickListener {
    public final SwitchTeamAdapter2 owner;
    public final int position;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        SwitchTeamAdapter2 switchTeamAdapter2 = this.owner;
        // The list is read at click time, so it must still have an element at this position or get
        // throws.
        switchTeamAdapter2.listener.onPlayerSelected(switchTeamAdapter2.players.get(this.position));
    }

    public AdapterItemClickListener(SwitchTeamAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
