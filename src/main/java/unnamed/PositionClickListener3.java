/*
 * Click listener bound to one row position; each click passes that fixed position to the owning
 * adapter's callback, read at click time.
 */
package unnamed;

import android.view.View;

public class PositionClickListener3 implements View.OnClickListener {
    public final PlayerListAdapter3 owner;
    public final int position;

    public PositionClickListener3(PlayerListAdapter3 playerListAdapter3, int position) {
        this.owner = playerListAdapter3;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.callback.onPositionClick(position);
    }
}
