/*
 * Stores the chosen role position on the dashboard and reruns its player filter with the stored
 * team position and the pre-auction player list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/** Role spinner of the pre-auction list: filters the players by role, keeping the team filter. */
public class RoleSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AuctionDashboardActivity activity;

    public RoleSelectedListener(AuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Saved first so later filtering that reads selectedRolePosition sees this role.
        activity.selectedRolePosition = position;
        activity.filterPlayers(activity.selectedTeamPosition, position, activity.preAuctionPlayers);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
