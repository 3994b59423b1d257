package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

/**
 * Handles a click on the contest row at a fixed position.
 */
public class DraftClickListener2 implements View.OnClickListener {

  public final ContestListAdapter adapter;
  public final int position;

  @Override
  public void onClick(View view) {
    ContestListAdapter.ContestListener listener = adapter.listener;
    // The position is fixed when the listener is created; if the list changes afterwards, this
    // reads another contest or goes out of bounds.
    ContestItem contest = this.adapter.contests.get(position);
    // The listener must be a DraftContestsFragment, or this cast throws ClassCastException.
    DraftContestsFragment fragment = (DraftContestsFragment) listener;
    // a positive count opens the details screen, otherwise the fragment handles the contest itself
    if (contest.getEntryCount().intValue() > 0) {
      fragment.launchActivity(new Intent(fragment.context, DraftDetailsActivity.class).putExtra("msid", DraftMainActivity.msid)
          .putExtra("MDCMID", contest.getContestId()).putExtra("DTSID", fragment.dtsId).putExtra("DSTSID", fragment.dstsId));
    } else {
      fragment.selectContest(contest.getContestId());
    }
  }

  public DraftClickListener2(ContestListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

}
