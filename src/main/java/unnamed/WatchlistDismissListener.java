package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.auction.PrePlayerAuctionWatchlistActivity;

public class WatchlistDismissListener implements View.OnClickListener {
    public final PrePlayerAuctionWatchlistActivity activity;
    public final AlertDialog dialog;
    public final WatchlistPlayer contest;

    public WatchlistDismissListener(PrePlayerAuctionWatchlistActivity activity, AlertDialog dialog, WatchlistPlayer contest) {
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
