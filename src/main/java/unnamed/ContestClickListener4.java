/*
 * Handles a click on one row of ContestListAdapter4. If the contest at the stored position has a
 * non-empty contest code, it opens an InviteDialogFragment3 seeded with that code and with the
 * list fragment's current selections. Otherwise it passes a red "no contest code" message to
 * UiHelpers.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class ContestClickListener4 implements View.OnClickListener {
    public final ContestListAdapter4 adapter;
    /**
     * Fixed when the listener is created, so a click reads whatever contest is at this index at
     * click time.
     */
    public final int position;

    public ContestClickListener4(ContestListAdapter4 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestListAdapter4.ContestActionListener listener = adapter.listener;
        ContestItem2 contest = adapter.contests.get(position);
        // The adapter's listener must be a ContestListFragment4: any other type throws
        // ClassCastException, and a null listener is rejected on the next line.
        ContestListFragment4 cl= (ContestListFragment4) listener;
        Objects.requireNonNull(cl);
        if (contest.getContestCode() != null && !contest.getContestCode().isEmpty()) {
            InviteDialogFragment3 newFragment = new InviteDialogFragment3(contest.getContestCode(), cl.selectedPrizePool,
                    cl.selectedEntryFee, cl.selectedTeamCount, cl.selectedSearch, cl.selectedFilter, cl.selectedMode, cl.selectedCategory);
            FragmentManager3 fragmentManager = FragmentManager3.of(cl);
            if (fragmentManager != null) {
                newFragment.show(new FragmentManagerWrapper(fragmentManager), "FullScreenDialog");
            }
        } else {
            UiHelpers.setContestTextColor(cl.activity, R.color.red, "No contest code available for this contest");
        }
    }
}
