/*
 * Click handler for one row of a contest list. It takes the contest at the stored position from
 * the adapter and casts the adapter's listener to the list fragment. If the shared countdown text
 * reads "0 sec left", it shows a red notice and backs out; otherwise it opens the cash screen for
 * that contest.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.util.Objects;

public class ContestClickListener3 implements View.OnClickListener {
    public final int position;
    public final ContestListAdapter3 contest;

    public ContestClickListener3(ContestListAdapter3 adapter, int position) {
        this.contest = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContestListAdapter3 contest = this.contest;
        // The position is captured when the listener is built, so the click acts on whatever
        // contest sits at that index when it fires.
        Contest2 item = contest.contests.get(this.position);
        ContestListFragment7 fragment = (ContestListFragment7) contest.listener;
        // The cast works only for that fragment type, and a null listener fails here with a
        // NullPointerException before any UI is touched.
        Objects.requireNonNull(fragment);
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
            fragment.activity.onBackPressed();
        } else {
            // Contest id and BMCMID are unboxed here, so both must be non-null.
            fragment.activity.addFragment(new ContestCashFragment(item.getContestId(), item.getBmcmId()));
        }
    }
}
