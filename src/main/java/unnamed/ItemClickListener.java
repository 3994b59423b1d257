package unnamed;

import android.view.View;

/**
 * Passes the item at the bound position to the adapter's listener.
 */
public class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final ItemListAdapter owner;

    public ItemClickListener(ItemListAdapter wrapper, int position) {
        this.owner = wrapper;
        this.position = position;
    }

    @Override
    public void onClick(View itemView) {
        // The item is looked up at click time by the fixed position, so a shrunken list throws
        // IndexOutOfBoundsException.
        owner.itemListener.onItemClick(owner.items.get(position));
    }
}
