/*
 * Subclass of AuctionDashboardBase whose constructor keeps nothing from the given activity and
 * whose onResult takes no action on any result.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

public class AuctionDashboardCallback2 extends AuctionDashboardBase{

    public AuctionDashboardCallback2(PlayerAuctionDashboardActivity activity) {

    }

    @Override
    public void onResult(boolean isSuccess, String message) {

    }

}
