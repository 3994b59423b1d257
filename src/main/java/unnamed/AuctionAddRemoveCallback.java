/*
 * Handles the server reply after an auction item is added to or removed from the dashboard. It
 * always dismisses the activity's progress dialog first. On an OK reply it may update the tapped
 * row's icon, buy flag and id, then replaces the activity's two player lists with the returned
 * tables and shows the summed player count. A non-OK status shows the server message in red, and a
 * missing body shows a fixed red error. A transport failure passes the throwable to the activity's
 * static error display.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.ImageView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import java.util.List;

public class AuctionAddRemoveCallback implements ApiCallback<AuctionResponse> {

    public final AuctionDashboardActivity activity;
    /**
     * A value of 1 selects the added state (minus icon, buy flag 1); any other value selects the
     * plus icon and buy flag 0.
     */
    public final int position;
    public final ImageView icon;
    public final ContestDetails auctionItem;

    public AuctionAddRemoveCallback(AuctionDashboardActivity activity, int position, ImageView icon, ContestDetails auctionItem) {
        this.activity = activity;
        this.position = position;
        this.icon = icon;
        this.auctionItem = auctionItem;
    }

    @Override
    public void onResponse(ApiCall<AuctionResponse> call, ApiResponse9<AuctionResponse> response) {
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();

        AuctionResponse auctionResponse = response.body;
        if (auctionResponse != null) {
            if ("OK".equals(auctionResponse.getStatus())) {
                List<AuctionPlayer> table = auctionResponse.getResult().getTable();
                List<AuctionPlayer> table1 = auctionResponse.getResult().getTable1();
                List<AuctionPlayer> table2 = auctionResponse.getResult().getTable2();

                int playersCount = 0;

                // Reads only the first row of table2. An outparam of 1 or 4 updates the row, and
                // any other value leaves the icon, flag and id as they were while the lists below
                // are still refreshed.
                if (table2.get(0).getOutparam() == 1 || table2.get(0).getOutparam() == 4) {
                    if (position == 1) {
                        icon.setImageResource(R.mipmap.img_minus);
                        auctionItem.setPlayerBuy(1);
                    } else {
                        icon.setImageResource(R.mipmap.img_plus);
                        auctionItem.setPlayerBuy(0);
                    }

                    // The id is copied from the same result row that carried the outparam.
                    auctionItem.setAuwlId(table2.get(0).getRauwlId());
                }

                // The old list is cleared before the field is pointed at the returned list, so
                // clear() empties only the previous list object. When the table is absent, the
                // current list is emptied and kept.
                if (table1 != null) {
                    activity.tablePlayers1.clear();
                    activity.tablePlayers1 = table1;
                } else {
                    activity.tablePlayers1.clear();
                }

                if (table != null) {
                    activity.tablePlayers.clear();
                    activity.tablePlayers = table;

                    // The total sums plyCount over every row, e.g. rows with 3 and 5 give 8. A
                    // null or empty table leaves it at 0, which is still written to the view.
                    if (activity.tablePlayers.size() > 0) {
                        for (int i = 0; i < activity.tablePlayers.size(); i++) {
                            playersCount += activity.tablePlayers.get(i).getPlyCount();
                        }
                    }
                } else {
                    activity.tablePlayers.clear();
                }
                activity.totalView.setText(String.valueOf(playersCount));
            } else {
                String error = auctionResponse.getMessage();
                UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, error);
            }

        } else {
            UiHelpers.setAuctionDashboardTextColor(activity, R.color.red, "Add/Remove Auction Error.");
        }
    }

    @Override
    public void onFailure(ApiCall<AuctionResponse> call, Throwable t) {
        // Dismisses the dialog on failure too, so no reply leaves it showing.
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        AuctionDashboardActivity.showError(activity, t);
    }
}
