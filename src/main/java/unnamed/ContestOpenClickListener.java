/*
 * Click handler for a MatchPlayAdapter4 row. It takes the entry at its stored position and,
 * through the adapter's listener cast to MyMatchesLiveFragment, starts ContestMainActivity with
 * the entry's id and a resume marker as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

public class ContestOpenClickListener implements View.OnClickListener {

    public final MatchPlayAdapter4 adapter;
    public final int position;

    public ContestOpenClickListener(MatchPlayAdapter4 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MatchPlayAdapter4.ItemListener listener = this.adapter.listener;
        // The lookup runs before the activity check, so an out-of-range position throws even when
        // the fragment is detached.
        ContestEntry2 contest = this.adapter.items.get(this.position);
        // The listener must be a MyMatchesLiveFragment, or this cast throws ClassCastException.
        MyMatchesLiveFragment matchesLiveFragment = (MyMatchesLiveFragment) listener;
        // Nothing opens while getActivity() returns null; requireActivity() supplies the Intent's context.
        if (matchesLiveFragment.getActivity() != null) {
            // The receiving activity has to read these extras under the exact keys FixureID and
            // matchLiveFromContest.
            matchesLiveFragment.startActivity(new Intent(matchesLiveFragment.requireActivity(), ContestMainActivity.class)
                    .putExtra("FixureID", contest.getId().toString()).putExtra("matchLiveFromContest","ContestResume"));



        }
    }

}
