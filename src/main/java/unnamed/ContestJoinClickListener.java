/*
 * Row click listener shared by two contest list adapters. It takes the contest at its position
 * from whichever adapter it was built with, and reaches the contest activity through that
 * adapter's listener. It then opens the join screen for that contest, or, when the shared
 * countdown text reads 0 sec left, shows an out-of-time message and goes back. The constructor
 * used decides which of the two adapter fields is set; the other stays null.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.util.Objects;

public class ContestJoinClickListener implements View.OnClickListener {
    /**
     * Set only by the first constructor; null when the filtered adapter is used.
     */
    public final ContestListAdapter8 adapter;
    /** The filtered list's adapter (ContestListFragment2), when the row is one of its rows. */
    public final ContestListAdapter2 filteredAdapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ContestItem contest;
        ContestMainActivity activity;
        if (filteredAdapter != null) {
            contest = filteredAdapter.contests.get(this.position);
            // The listener is cast to ContestListFragment2, so any other listener implementation
            // throws ClassCastException here.
            activity = ((ContestListFragment2) filteredAdapter.listener).activity;
        } else {
            ContestListAdapter8 adapter = this.adapter;
            ContestListAdapter8.ContestListener listener = adapter.listener;
            contest = adapter.contests.get(this.position);
            // Same assumption on this path: the adapter's listener must be a ContestListFragment6.
            ContestListFragment6 handler = (ContestListFragment6) listener;
            Objects.requireNonNull(handler);
            activity = handler.activity;
        }
        // The comparison ignores case, so text such as 0 SEC LEFT also counts as expired.
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setFantasyContestTextColor(activity, R.color.red, "Sorry, you're out of time");
            activity.onBackPressed();
        } else {
            // Both ids are unboxed with intValue, so a null id throws NullPointerException before
            // the join screen opens.
            activity.openJoin(new ContestJoinTarget(contest.getContestId().intValue(), contest.getBmcmId().intValue()));
        }
    }

    public ContestJoinClickListener(ContestListAdapter8 adapter, int position) {
        this.adapter = adapter;
        this.filteredAdapter = null;
        this.position = position;
    }

    public ContestJoinClickListener(ContestListAdapter2 adapter, int position) {
        this.adapter = null;
        this.filteredAdapter = adapter;
        this.position = position;
    }
}
