/*
 * Reacts to a spinner selection on the player auction dashboard. It stores the chosen position as
 * previousRoundIndex and, once teamBuyers is loaded, filters the players again using
 * lastRoundIndex and the new position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class PlayerAuctionSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final PlayerAuctionDashboardActivity activity;

    public PlayerAuctionSpinnerListener(PlayerAuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.previousRoundIndex = position;
        // Until the buyer data arrives, only the index is saved.
        if (activity.teamBuyers != null) {
            activity.filterPlayersByRole(activity.lastRoundIndex, position, activity.teamBuyers);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
