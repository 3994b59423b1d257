/*
 * Handles a tap on an auction contest row. An already joined contest only shows a message.
 * Otherwise the fragment's loading dialog is shown and a join request is enqueued, with
 * ContestJoinCallback13 receiving the reply. The adapter callback must be an
 * AuctionSeriesFragment2, since the activity, the progress dialog and the callback target all come
 * from it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.R;

import java.util.Objects;

public final class JoinContestClickListener7 implements View.OnClickListener {
    // Adapter callback
    public final AuctionAdapter.AdapterListener callback;

    // Contest data
    public final AuctionDetails contest;

    // Item position
    public final int position;

    @Override
    public final void onClick(View view) {
        AuctionAdapter.AdapterListener callback = this.callback;
        AuctionDetails contest = this.contest;

        // A callback of any other type throws ClassCastException here; a null callback passes the
        // cast and is stopped by requireNonNull.
        AuctionSeriesFragment2 fragment = (AuctionSeriesFragment2) callback;
        Objects.requireNonNull(fragment);

        // Check if already joined
        if (contest.getIsContestJoined() > 0) {
            // Show message
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.orange_1,
                    "You're already joined in this contest");
        } else {
            // Extract contest parameters
            int seriesId = contest.getSeriesId();
            // Joined means getIsContestJoined above 0, so 0 or a negative value reaches this
            // branch; these three ids and the stored user_id make up the join request.
            int auctionId = contest.getAsmId();
            int gflId = contest.getGflid();

            // Show loading spinner
            ProgressDialog progress = fragment.progressDialog;
            // Without a dialog the request is still sent; only the spinner is missing.
            if (progress != null) {
                progress.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }

            // Request to join the contest
            UiHelpers.createPairEntry("someStringUC", "",
                            PrefsManager.getInstance().getString("someStringH", ""))
                    .confirmAuctionJoinContest(seriesId, auctionId, gflId, PrefsManager.getInstance().getString(
                            "user_id", ""), 1)
                    .enqueue(new ContestJoinCallback13(fragment));
        }
    }

    public JoinContestClickListener7(AuctionAdapter.AdapterListener callback, AuctionDetails contest, int position) {
        this.callback = callback;
        this.contest = contest;
        this.position = position;
    }
}
