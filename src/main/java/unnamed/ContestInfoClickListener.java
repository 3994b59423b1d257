package unnamed;

import android.view.View;

/**
 * A kabaddi contest row's "view more" and winners parts: open the contest's details (its prize
 * breakup, leaderboard and join button).
 */
public class ContestInfoClickListener implements View.OnClickListener {
    public final ContestListAdapter8 adapter;
    public final int position;

    public ContestInfoClickListener(ContestListAdapter8 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestItem contest = adapter.contests.get(position);
        ((ContestListFragment6) adapter.listener).activity.openJoin(
                new ContestJoinTarget(contest.getContestId(), contest.getBmcmId()));
    }
}
