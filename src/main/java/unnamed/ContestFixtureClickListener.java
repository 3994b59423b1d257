/*
 * Turns a tap on a contest row into navigation. It reads the entry at the position captured at
 * construction from the owning adapter and opens ContestMainActivity for that entry's fixture id.
 * The adapter's action listener must be a ContestFragment, because it is cast to one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

/**
 * Opens the contest screen for the fixture at the bound position.
 */
public class ContestFixtureClickListener implements View.OnClickListener {

    public final int position;

    public final ContestListAdapter7 owner;

    public ContestFixtureClickListener(ContestListAdapter7 original, int pos) {
        this.owner = original;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        ContestListAdapter7.ContestActionListener contestActionListener = owner.actionListener;
        ContestEntry2 contestEntryObj = owner.entries.get(position);
        final ContestFragment contestFragment = (ContestFragment) contestActionListener;
        // Nothing is started while getActivity() returns null.
        if (contestFragment.getActivity() != null) {
            // The fixture id is sent in its string form, so a null id throws here before any
            // activity starts.
            contestFragment.startActivity(new Intent(contestFragment.requireActivity(), ContestMainActivity.class)
                    .putExtra("FixureID", contestEntryObj.getFixtureId().toString())
                    .putExtra("matchLiveFromContest", "ContestPause"));
        }
    }
}
