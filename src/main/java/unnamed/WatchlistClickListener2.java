/*
 * Click listener for a watchlist dialog. It dismisses the dialog and then calls the activity's
 * static updateWatchlistStatus with status value 1 and the item's auwl id.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PreAuctionWatchlistActivity;

public class WatchlistClickListener2 implements View.OnClickListener {
    public final PreAuctionWatchlistActivity activity;
    public final AlertDialog dialog;
    public final PlayerInfo2 item;

   public WatchlistClickListener2 (PreAuctionWatchlistActivity activity, AlertDialog dialog, PlayerInfo2 item) {
      this.activity = activity;
      this.dialog = dialog;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
       dialog.dismiss();
       // The dialog is dismissed before this call, so it is already gone when the update starts.
       PreAuctionWatchlistActivity.updateWatchlistStatus(activity, 1, item.getAuwlId());
   }
}
