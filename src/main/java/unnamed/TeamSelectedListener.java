/*
 * Reacts to the team spinner of AuctionDashboardActivity. It stores the chosen position on the
 * activity, then refilters preAuctionPlayers by that team together with the role position already
 * stored there, so the two choices combine.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

/** Team spinner of the pre-auction list: filters the players by team, keeping the role filter. */
public class TeamSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AuctionDashboardActivity activity;

    public TeamSelectedListener(AuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedTeamPosition = position;
        activity.filterPlayers(position, activity.selectedRolePosition, activity.preAuctionPlayers);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
