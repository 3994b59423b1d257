/*
 * Handles the clone-team click in MyTeamFragment2. Below ten teams it opens team creation in clone
 * mode for the given contest; at ten or more it shows a red limit message instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

public class CloneTeamClickListener2  implements View.OnClickListener {
        public final MyTeamFragment2 host;
        /**
         * The number of teams the user already has, compared against the limit of ten on each
         * click.
         */
        public final int teamCount;
        public final ContestTeamInfo contest;

    public CloneTeamClickListener2(MyTeamFragment2 host, int teamCount, ContestTeamInfo contest){
        this.host = host;
        this.teamCount = teamCount;
        this.contest = contest;
    }
    @Override public void onClick(View v) {
        // A count of 9 still opens the screen, while a count of 10 falls to the else branch.
        if (teamCount < 10) {
            // Only cloneTeam is true; the insert and edit flags are false, the team number is
            // empty and the contest id is 0, so the create screen runs in clone mode for this
            // wctid.
            host.startActivity(new Intent(host.context, WeeklyCreateTeamActivity.class)
                    .putExtra("GWID", WeeklyContestActivity.gameWeekId)
                    .putExtra("wctid", String.valueOf(contest.getWctId()))
                    .putExtra("insertTEAM", false)
                    .putExtra("editTeam", false)
                    .putExtra("cloneTeam", true)
                    .putExtra("teamNo", "")
                    .putExtra("apply_join","no")
                    .putExtra("contest_id", 0));
        } else {
            // Hides the fragment's loading view, since no screen is opened on this path.
            host.loadingView.setVisibility(View.GONE);
            UiHelpers.setWeeklyContestTextColor(host.context, R.color.red, "You can't create more than 10 teams.");
        }
    }
}
