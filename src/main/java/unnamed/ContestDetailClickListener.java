package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

/**
 * A tap on a row of the match's contest list (ContestListAdapter4): the contest's details, prizes
 * and leaderboard (ContestCashFragment2), unless the deadline has passed.
 */
public final class ContestDetailClickListener implements View.OnClickListener {
    public final ContestListAdapter4 owner;
    public final int position;

    public ContestDetailClickListener(ContestListAdapter4 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContestListFragment4 fragment = (ContestListFragment4) owner.listener;
        ContestItem2 contest = owner.contests.get(position);
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
            fragment.activity.onBackPressed();
        } else {
            fragment.activity.addFragment(new ContestCashFragment2(contest.getContestId(),
                    contest.getMcmId() == null ? 0 : contest.getMcmId()));
        }
    }
}
