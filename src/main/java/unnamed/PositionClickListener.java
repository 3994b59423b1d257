/*
 * Click handler that passes the ContestAdapter item at a position fixed at construction, along
 * with that position, to the adapter listener's openAuctionDashboard; the item is looked up at
 * click time, so the list must still hold that index.
 */
package unnamed;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final int position;

    public final ContestAdapter owner;

    public PositionClickListener(ContestAdapter contestAdapter, int position) {

        this.owner = contestAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestAdapter contestAdapter = this.owner;
        contestAdapter.listener.openAuctionDashboard(this.owner.items.get(this.position), this.position);
    }
}
