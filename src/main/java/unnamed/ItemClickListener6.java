package unnamed;

import android.view.View;

public class ItemClickListener6  implements View.OnClickListener {

    public final TeamListAdapter2 owner;
    public final int pos;

    public ItemClickListener6(TeamListAdapter2 owner, int pos) {
        this.owner = owner;
        this.pos = pos;
    }

    /**
     * pos is fixed at construction. If players shrinks afterwards, get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onClick(View view) {
        TeamListAdapter2 owner = this.owner;
        owner.listener.onPlayerClick(owner.players.get(this.pos));
    }
}
