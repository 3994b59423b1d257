/*
 * Click handler bound to one contest row. When the contest list fragment's progress bar is gone,
 * it replaces the screen with a ContestListFragment7 for that contest's id.
 */
package unnamed;

import android.view.View;

public class ItemClickListener3 implements View.OnClickListener {
    public final ContestAdapter2 adapter;
    public final int position;

    public ItemClickListener3(ContestAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContestAdapter2.OnContestClickListener listener = adapter.listener;
        // The position is fixed when the listener is created, so it must still be valid in the
        // contests list when the click arrives.
        Contest2 contest = adapter.contests.get(position);
        final ContestListFragment3 frag = (ContestListFragment3) listener;
        // Only GONE counts as idle; while the bar is VISIBLE or INVISIBLE, clicks are ignored.
        if (frag.progressBar.getVisibility() == View.GONE) {

            frag.activity.replaceFragment(
                    new ContestListFragment7("", "", "", "", 3, contest.getContestId()));
        }

    }
}
