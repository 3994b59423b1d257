package unnamed;

import android.view.View;

/**
 * A tap on a row of the joined-contest list (JoinedContestAdapter in JoinedContestFragment4): the
 * contest's details and leaderboard (ContestCashFragment2).
 */
public class RootClickListener implements View.OnClickListener {
    public final JoinedContestAdapter owner;
    public final int position;

    public RootClickListener(JoinedContestAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        JoinedContestFragment4 fragment = (JoinedContestFragment4) owner.listener;
        MatchInfo2 contest = owner.contests.get(position);
        fragment.contestActivity.addFragment(new ContestCashFragment2(contest.getContestId(),
                contest.getMcmId() == null ? 0 : contest.getMcmId()));
    }
}
