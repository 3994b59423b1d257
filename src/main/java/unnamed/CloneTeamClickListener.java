/*
 * Click handler that opens the team-creation screen in clone mode for the given team while fewer
 * than ten teams exist, and otherwise hides the fragment's bottom view and shows a red warning
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

public class CloneTeamClickListener implements View.OnClickListener {
    public final MyTeamsFragment fragment;
    public final int teamCount;
    public final ResultPayload teamInfo;

    public CloneTeamClickListener(MyTeamsFragment fragment, int teamCount, ResultPayload teamInfo) {
        this.fragment = fragment;
        this.teamCount = teamCount;
        this.teamInfo = teamInfo;
    }

    @Override
    public void onClick(View v) {
        // The count is checked before navigating: with 9 teams the clone screen opens, and with 10
        // or more the warning shows, matching the limit of ten in its text.
        if (teamCount < 10) {
            // Clone mode is chosen by cloneTeam true with insertTEAM and editTeam false, and the
            // team id is passed as a string.
            fragment.startActivity(new Intent(fragment.contestActivity, CreateTeamActivity.class)
                    .putExtra("FixureID", ContestMainActivity.fixtureId)
                    .putExtra("team_id", String.valueOf(teamInfo.getTeamId()))
                    .putExtra("insertTEAM", false)
                    .putExtra("editTeam", false)
                    .putExtra("cloneTeam", true)
                    .putExtra("teamNo", "")
                    .putExtra("apply_join", "no")
                    .putExtra("contest_id", 0));
        } else {
            fragment.myTeamsBottom.setVisibility(View.GONE);
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, "You can't create more than 10 teams.");
        }
    }
}
