/*
 * Extends the hub connection proxy so that, when the connection reaches the state that the ordinal
 * test in onStateChanged selects, the dashboard activity's hub invokes two join methods for one
 * match code: first the team auction dashboard, then round 3. Each call gets a one-element
 * argument list with the trimmed code, plus its own callback that holds the activity. onError does
 * nothing, so connection errors are not reported from here.
 */
package unnamed;

import android.content.Context;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import java.util.ArrayList;

public class AuctionJoinCallback2 extends HubConnectionProxy {
    /**
     * Its mHub carries both join calls, and both callbacks receive it. mHub must be a HubProxy by
     * the time the state changes.
     */
    public final AuctionDashboardActivity activity;
    public final String matchCode;

    public AuctionJoinCallback2(AuctionDashboardActivity activity, String url, Context applicationContext, ServerTransport transport, String auctionMatchCode) {
        super(url, applicationContext, transport);
        this.activity = activity;
        this.matchCode = auctionMatchCode;
    }

    @Override
    public void onStateChanged(ConnectionState oldState, ConnectionState newState) {
        // Reordering the enum returned by getStatus() changes which state triggers the joins, since the
        // test uses its ordinal.
        if (newState.getStatus().ordinal() == 2) {
            String dashboardCode = matchCode.trim();
            DashboardJoinCallback dashboardCallback = new DashboardJoinCallback(activity);
            ArrayList dashboardArgs = new ArrayList<>(1);
            dashboardArgs.add(dashboardCode);
            ((HubProxy) activity.mHub).invoke("JoinTeamAuctionDashboard", dashboardArgs, dashboardCallback);

            String roundCode = matchCode.trim();
            Round3JoinCallback roundCallback = new Round3JoinCallback(activity);
            ArrayList roundArgs = new ArrayList<>(1);
            roundArgs.add(roundCode);
            ((HubProxy) activity.mHub).invoke("JoinTeamAuctionRound3", roundArgs, roundCallback);
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
