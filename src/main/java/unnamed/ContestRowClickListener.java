/*
 * Handles a tap on one contest row. It reads the contest at the stored position from the owning
 * adapter's list. It then either shows an out-of-time message and goes back, when the shared
 * weekly timer text reads zero, or shows a WeeklyContestCashFragment built from that contest's id
 * and wcmid.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

import java.util.Objects;

public final class ContestRowClickListener implements View.OnClickListener {

    public final ContestListAdapter5 owner;
    public final int position;

    public ContestRowClickListener(ContestListAdapter5 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ContestListAdapter5 adapter = this.owner;
        ContestListAdapter5.ContestActionListener listener = adapter.listener;
        Contest2 contest = adapter.items.get(this.position);

        // The adapter's listener must be a WeeklyContestFragment, or this cast throws
        // ClassCastException before any check runs.
        WeeklyContestFragment fragment = (WeeklyContestFragment) listener;
        Objects.requireNonNull(fragment);
        // The static timer text is compared ignoring case, so "0 SEC LEFT" also counts as out of
        // time.
        if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
            fragment.activity.onBackPressed();
        } else {
            fragment.activity.showFragment(new WeeklyContestCashFragment(contest.getContestId(), contest.getWcmid()));
        }
    }
}
