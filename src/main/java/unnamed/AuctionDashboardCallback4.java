/*
 * Receives auction dashboard results and does nothing with them; the constructor keeps no
 * reference to the activity it is given.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

public class AuctionDashboardCallback4 extends AuctionDashboardBase {

    public AuctionDashboardCallback4(AuctionDashboardActivity activity) {
    }

    // The result is ignored.
    @Override
    public void onResult(boolean success, String msg) {
    }
}
