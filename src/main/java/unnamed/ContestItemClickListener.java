/*
 * Opens the contest screen for a completed match when its row is tapped. It passes the match's
 * msid as a string and the fixed value ContestResume under matchLiveFromContest.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

public class ContestItemClickListener  implements View.OnClickListener {
    public final CompletedMatchesAdapter owner;
    public final int position;
    public ContestItemClickListener(CompletedMatchesAdapter owner, int position){
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        CompletedMatchesAdapter.OnMatchClickListener listener = owner.listener;
        MatchResponse match = owner.matches.get(position);
        // The adapter's listener must be a Fragment, or this cast throws.
        Fragment fragment = (Fragment) listener;
        // A detached fragment has no activity, so the tap is ignored rather than letting
        // requireActivity throw.
        if (fragment.getActivity() != null) {
            fragment.startActivity(new Intent(fragment.requireActivity(), ContestMainActivity.class).putExtra("msid", match.getMsId().toString())
                    .putExtra("matchLiveFromContest", "ContestResume"));
        }
    }
}
