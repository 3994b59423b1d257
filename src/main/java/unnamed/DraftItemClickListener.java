/*
 * Handles a click on one contest row of a draft list. It reads the contest at the stored position
 * from the adapter's contests list. Then, through the adapter's listener cast to
 * DraftListFragment, it either opens the draft details screen or starts joining the contest.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

public class DraftItemClickListener implements View.OnClickListener {
    public final ContestListAdapter owner;
    public final int position;

    public DraftItemClickListener(ContestListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContestListAdapter.ContestClickListener contestClickListener = owner.listener;
        ContestInfo3 contest = owner.contests.get(position);
        DraftListFragment draftListFragment = (DraftListFragment) contestClickListener;
        // A positive joined count opens details, passing the match id from DraftMainActivity and
        // the fragment's time and slot ids. Zero or a negative count calls onJoinContest with the
        // contest's id.
        if (contest.getIsDraftJoined() > 0) {
            Intent intent = new Intent(draftListFragment.activity, DraftDetailsActivity.class);
            intent.putExtra("msid", DraftMainActivity.matchId);
            intent.putExtra("MDCMID", contest.getMdcmId());
            intent.putExtra("DTSID", draftListFragment.draftTimeId);
            intent.putExtra("DSTSID", draftListFragment.draftTimeSlotId);
            draftListFragment.startActivity(intent);
        } else {
            draftListFragment.onJoinContest(contest.getMdcmId());
        }
    }
}
