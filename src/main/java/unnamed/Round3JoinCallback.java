package unnamed;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import org.json.JSONArray;

/**
 * Result of the hub call JoinTeamAuctionRound3: the connection now also receives the round-3
 * (buy) events; the dashboard's state was loaded by DashboardJoinCallback, so nothing more is done.
 */
public class Round3JoinCallback extends JsonResponseHandler {
    public final AuctionDashboardActivity activity;

    public Round3JoinCallback(AuctionDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray data) {
    }
}
