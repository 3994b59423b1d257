/*
 * Click handler for an upcoming-match row. It opens the weekly contest screen for the row's GWID
 * and marks the launch as coming from the home screen or from the joined-contest list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

public class WeeklyContestClickListener implements View.OnClickListener {
    public final UpcomingMatchesAdapter owner;
    public final int position;

    public WeeklyContestClickListener(UpcomingMatchesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UpcomingMatchesAdapter.ItemClickListener listener = owner.listener;
        MatchResponse contest = owner.items.get(position);
        // The listener must be a Fragment, or the cast throws. The click does nothing while the
        // fragment has no context.
        Fragment fragment = (Fragment) listener;
        // getGwid must return a non-null value, because toString is called on it.
        if (fragment.getContext() != null) {
            // "ContestResume" (the joined contests) is My Matches' meaning; the home's row opens the week's contest list.
            fragment.startActivity(new Intent(fragment.getContext(), WeeklyContestActivity.class).putExtra("GWID", contest.getGwid().toString())
                    .putExtra("matchLiveFromContest", listener instanceof HomeFragment ? "" : "ContestResume"));
        }
    }
}
