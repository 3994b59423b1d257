/*
 * Subclasses AuctionDashboardBase with a constructor that ignores its activity and an onResult
 * that does nothing.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

public class AuctionDashboardListener extends AuctionDashboardBase {

    public AuctionDashboardListener(AuctionDashboardActivity activity) {

    }

    @Override
    public void onResult(boolean start, String message) {

    }
}
