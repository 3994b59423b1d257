/*
 * Click handler that closes its dialog and then calls
 * PrePlayerAuctionWatchlistActivity.loadWatchlistPage with the activity, the constant 2 and the
 * item's getPauwlId value.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PrePlayerAuctionWatchlistActivity;

public class WatchlistDismissListener2 implements View.OnClickListener {

    public final PrePlayerAuctionWatchlistActivity activity;
    public final AlertDialog dialog;
    public final PlayerInfo2 item;

    public WatchlistDismissListener2(PrePlayerAuctionWatchlistActivity activity, AlertDialog dialog, PlayerInfo2 item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the load, so it closes whatever loadWatchlistPage then
        // does.
        dialog.dismiss();
        PrePlayerAuctionWatchlistActivity.loadWatchlistPage(activity, 2, item.getPauwlId());
    }
}
