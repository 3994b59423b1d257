package unnamed;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import org.json.JSONArray;

/**
 * Result of the hub call JoinTeamAuctionDashboard: once this connection is in the auction's group,
 * the dashboard reloads so nothing sent before the join is missed.
 */
public class DashboardJoinCallback extends JsonResponseHandler {
    public final AuctionDashboardActivity activity;

    public DashboardJoinCallback(AuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray data) {
        if (!activity.isFinishing() && activity.auctionstatus.equalsIgnoreCase("L")) {
            activity.loadLiveAuction(false);
        }
    }
}
