/*
 * Click listener for one row of the contest list. It fetches the contest at the stored position
 * and, through the adapter's listener taken as a DraftListFragment, either opens the draft details
 * screen or asks the fragment to join.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

public class DraftClickListener2 implements View.OnClickListener {

  public final ContestListAdapter adapter;
  public final int position;

  @Override
  public void onClick(View view) {
    ContestListAdapter.ContestClickListener listener = adapter.listener;
    // The position is fixed at construction; if the list has since shrunk below it, get throws
    // IndexOutOfBoundsException.
    ContestInfo3 contest = this.adapter.contests.get(position);
    // A listener of any other type fails this cast with ClassCastException.
    DraftListFragment fragment = (DraftListFragment) listener;
    // a positive count opens the details screen, otherwise the fragment handles the contest itself
    if (contest.getIsDraftJoined() > 0) {
      // The extras carry the match id from DraftMainActivity's static field, the contest's id, and
      // the fragment's draft time id and time-slot id.
      fragment.startActivity(new Intent(fragment.activity, DraftDetailsActivity.class).putExtra("msid", DraftMainActivity.matchId)
          .putExtra("MDCMID", contest.getMdcmId()).putExtra("DTSID", fragment.draftTimeId).putExtra("DSTSID", fragment.draftTimeSlotId));
    } else {
      fragment.onJoinContest(contest.getMdcmId());
    }
  }

  public DraftClickListener2(ContestListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

}
