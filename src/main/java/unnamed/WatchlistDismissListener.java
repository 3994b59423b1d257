/*
 * Closes the given AlertDialog on click, then calls the activity's static loadWatchlistPage with
 * the fixed argument 3 and the held PlayerInfo2's getPauwlId(). Because the dismiss comes first,
 * the dialog is already closed when that call runs.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PrePlayerAuctionWatchlistActivity;

public class WatchlistDismissListener implements View.OnClickListener {
    public final PrePlayerAuctionWatchlistActivity activity;
    public final AlertDialog dialog;
    public final PlayerInfo2 contest;

    public WatchlistDismissListener(PrePlayerAuctionWatchlistActivity activity, AlertDialog dialog, PlayerInfo2 contest) {
        this.activity = activity;
        this.dialog = dialog;
        this.contest = contest;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PrePlayerAuctionWatchlistActivity.loadWatchlistPage(
                activity,
                3,
                contest.getPauwlId()
        );
    }
}
