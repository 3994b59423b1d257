/*
 * Handles a click on one contest row by taking that row's item from the adapter at the position
 * saved when the listener was made. If the shared timer text equals "0 sec left", ignoring case,
 * it shows an out-of-time message and goes back; otherwise it opens a cash fragment for the item's
 * contest and match ids.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.util.Objects;

public class ContestClickListener8 implements View.OnClickListener{

    @Override
    public void onClick(View v) {
        ContestAdapter3 adapter = parent;
        ContestAdapter3.AdapterListener listener = adapter.listener;
        ContestItem2 model = adapter.items.get(position);
        // The cast requires the adapter's listener to be a ContestListFragment, or it throws
        // ClassCastException; a null listener passes the cast and fails at requireNonNull.
        ContestListFragment fragment = (ContestListFragment) listener;
        Objects.requireNonNull(fragment);
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
            fragment.activity.onBackPressed();
        } else {
            fragment.activity.addFragment(
                    new ContestCashFragment2(model.getContestId(), model.getMatchId()));
        }
    }

    public ContestClickListener8(ContestAdapter3 adapter, int position) {
        this.parent = adapter;
        this.position = position;
    }

    public final ContestAdapter3 parent;
    public final int position;
}
