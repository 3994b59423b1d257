package unnamed;

import android.view.View;

/**
 * A football contest row (ContestAdapter2): the entry button starts the join check
 * (ContestListFragment3.loadJoinedContests), the row opens the contest's page (ContestCashFragment).
 * Clicks while the list loads are ignored.
 */
public class ContestRowClickListener3 implements View.OnClickListener {
    public final ContestAdapter2 adapter;
    public final int position;
    public final boolean join;

    public ContestRowClickListener3(ContestAdapter2 adapter, int position, boolean join) {
        this.adapter = adapter;
        this.position = position;
        this.join = join;
    }

    @Override
    public void onClick(View v) {
        Contest2 contest = adapter.contests.get(position);
        ContestListFragment3 frag = (ContestListFragment3) adapter.listener;
        if (frag.progressBar.getVisibility() != View.GONE) {
            return;
        }
        int bmcmId = contest.getBmcmId() == null ? 0 : contest.getBmcmId();
        if (join) {
            frag.loadJoinedContests(contest.getContestId(), bmcmId);
        } else {
            frag.activity.addFragment(new ContestCashFragment(contest.getContestId(), bmcmId));
        }
    }
}
