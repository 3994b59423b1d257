/*
 * On click, starts the weekly team builder from the host fragment's context, passing the current
 * game week and this row's team id and team number so that the builder opens on that team.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

/**
 * The pencil of a team row (MyTeamFragment2): opens the team builder on that team to edit it.
 */
public class EditTeamClickListener implements View.OnClickListener {
    public final MyTeamFragment2 host;
    public final ContestTeamInfo team;

    public EditTeamClickListener(MyTeamFragment2 host, ContestTeamInfo team) {
        this.host = host;
        this.team = team;
    }

    @Override
    public void onClick(View v) {
        // Only editTeam is true, with insert and clone false. The game week comes from the static
        // WeeklyContestActivity.gameWeekId, so it must be set before the click. wctid is sent as a
        // String, and apply_join "no" with contest_id 0 names no contest.
        host.startActivity(new Intent(host.context, WeeklyCreateTeamActivity.class)
                .putExtra("GWID", WeeklyContestActivity.gameWeekId)
                .putExtra("wctid", String.valueOf(team.getWctId()))
                .putExtra("insertTEAM", false)
                .putExtra("editTeam", true)
                .putExtra("cloneTeam", false)
                .putExtra("teamNo", team.getTeamNo())
                .putExtra("apply_join", "no")
                .putExtra("contest_id", 0));
    }
}
