/*
 * Click handler bound to one list position; it passes the adapter's item at that position to the
 * adapter's item listener.
 */
package unnamed;

import android.view.View;

public class PositionClickListener2 implements View.OnClickListener {
    public final ItemListAdapter owner;
    public final int position;

    public PositionClickListener2(ItemListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.itemListener.onItemClick(owner.items.get(position));
    }
}
