/*
 * Handles a tap on one auction contest row by taking the contest at the stored position in the
 * adapter's list and passing the work to the adapter's listener, which must be an
 * AuctionSeriesFragment2. A contest with entries shows the fragment's progress dialog and sends a
 * leaderboard request whose response goes to a JoiningBuyCallback. A contest without entries shows
 * a notice instead.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.R;

import java.util.Objects;

public final class ContestJoinClickListener6 implements View.OnClickListener
{
    public final AuctionAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view)
    {
        AuctionAdapter owner = this.adapter;
        AuctionAdapter.AdapterListener listener = owner.listener;
        AuctionDetails item = owner.contests.get(this.position);
        // The cast is unchecked, so a listener of any other type throws ClassCastException here; a
        // null listener passes the cast and is stopped by requireNonNull.
        AuctionSeriesFragment2 fragment = (AuctionSeriesFragment2) listener;
        Objects.requireNonNull(fragment);
        if (item.getEntries() > 0) {
            Integer asmId = item.getAsmId();
            Integer asmdId = item.getAsmdId();
            ProgressDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }

            UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .getAuctionContestLeaderBoard(asmId, asmdId, PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new JoiningBuyCallback(fragment));
        } else {
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.orange_1, "User not joined in this contest");
        }
    }

    public ContestJoinClickListener6(AuctionAdapter adapter, int paramInt) {
        this.adapter = adapter;
        this.position = paramInt;
    }
}
