package unnamed;

import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import android.view.View;

/**
 * A kabaddi contest row's "view more" (the filtered list's: the row itself): open the contest's details (its prize
 * breakup, leaderboard and join button).
 */
public class ContestInfoClickListener implements View.OnClickListener {
    public final ContestListAdapter8 adapter;
    /** The filtered list's adapter (ContestListFragment2), when the row is one of its rows. */
    public final ContestListAdapter2 filteredAdapter;
    public final int position;

    public ContestInfoClickListener(ContestListAdapter8 adapter, int position) {
        this.adapter = adapter;
        this.filteredAdapter = null;
        this.position = position;
    }

    public ContestInfoClickListener(ContestListAdapter2 adapter, int position) {
        this.adapter = null;
        this.filteredAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestItem contest = adapter != null ? adapter.contests.get(position) : filteredAdapter.contests.get(position);
        ContestMainActivity activity = adapter != null ? ((ContestListFragment6) adapter.listener).activity
                : ((ContestListFragment2) filteredAdapter.listener).activity;
        activity.openJoin(new ContestJoinTarget(contest.getContestId(), contest.getBmcmId()));
    }
}
