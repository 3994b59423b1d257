/*
 * Binds one pre-auction watchlist activity, its open dialog and a chosen PlayerInfo2, so that a
 * single click can close the dialog and update that entry's watchlist status through the
 * activity's static helper.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PreAuctionWatchlistActivity;

public class DismissAndSelectListener implements View.OnClickListener {
    public final PreAuctionWatchlistActivity activity;
    public final AlertDialog dialog;
    public final PlayerInfo2 selection;

    public DismissAndSelectListener(PreAuctionWatchlistActivity activity1, AlertDialog alertDialog, PlayerInfo2 selection1) {
        activity = activity1;
        dialog = alertDialog;
        selection = selection1;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog first, then passes 3 and the selection's watchlist id to
        // updateWatchlistStatus.
        dialog.dismiss();
        PreAuctionWatchlistActivity.updateWatchlistStatus(activity, 3, selection.getAuwlId());
    }
}
