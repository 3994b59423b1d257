/*
 * Callback subclass whose constructor ignores the given activity and whose onResult does nothing
 * with either argument.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class AuctionDashboardCallback extends AuctionDashboardBase {
    public AuctionDashboardCallback(PlayerAuctionDashboardActivity activity) {
    }

    @Override
    public void onResult(boolean success, String message) {
    }
}
