/*
 * Click listener fixed to one row position that passes the adapter's player at that position, with
 * the position, to the adapter's listener.
 */
package unnamed;

import android.view.View;

public class ItemClickListener4 implements View.OnClickListener {

    public final int position;
    public final TeamListAdapter2 owner;

    public ItemClickListener4(TeamListAdapter2 adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onPlayerMenuClick(owner.players.get(position), position);
    }
}
