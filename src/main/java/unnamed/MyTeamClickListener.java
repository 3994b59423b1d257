/*
 * Handles taps on a football team row of My Teams, one listener per view with its action fixed at
 * construction. EDIT and CLONE open CreateTeamActivity on ContestMainActivity.fixtureId with the
 * team's id, while PREVIEW requests the team's players and hands the reply to
 * ContestRecordsCallback2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;

/**
 * A football team row of My Teams (MyTeamsFragment2): the row shows the team on the ground, the edit
 * icon opens the team builder on it, the clone icon opens the builder on a copy (up to 10 teams).
 */
public class MyTeamClickListener implements View.OnClickListener {
    /**
     * Codes for action; onClick tests CLONE first, then anything not PREVIEW, then PREVIEW.
     */
    public static final int PREVIEW = 0, EDIT = 1, CLONE = 2;
    public final MyTeamsFragment2 fragment;
    public final FixtureSummary team;
    /**
     * teamCount is the user's team count when the row was drawn; only CLONE reads it.
     */
    public final int action, teamCount;

    public MyTeamClickListener(MyTeamsFragment2 fragment, FixtureSummary team, int action, int teamCount) {
        this.fragment = fragment;
        this.team = team;
        this.action = action;
        this.teamCount = teamCount;
    }

    @Override
    public void onClick(View view) {
        // Cloning is refused at 10 or more teams: with teamCount 10 the red message shows and
        // nothing opens, at 9 the builder opens.
        if (action == CLONE && teamCount >= 10) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "You can't create more than 10 teams.");
        } else if (action != PREVIEW) {
            // One intent serves edit and clone: editTeam and cloneTeam follow the action, and the
            // team number goes only with an edit, an empty string with a clone.
            fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                    .putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", String.valueOf(team.getBscTid()))
                    .putExtra("insertTEAM", false).putExtra("editTeam", action == EDIT).putExtra("cloneTeam", action == CLONE)
                    .putExtra("teamNo", action == EDIT ? team.getTeamNo() : "").putExtra("apply_join", "no").putExtra("contest_id", 0));
        } else {
            // The team's id, number and name go to the callback along with the request.
            ApiClient.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                    .getMatchPlayers(ContestMainActivity.fixtureId, String.valueOf(team.getBscTid()), PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new ContestRecordsCallback2(fragment, team.getBscTid(), team.getTeamNo(), team.getTeamName()));
        }
    }
}
