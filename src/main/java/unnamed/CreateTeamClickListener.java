/*
 * Opens the team builder in edit mode for one existing team when its row is tapped. It passes the
 * current fixture, the team's id and number, and flags saying not to insert or clone.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

public class CreateTeamClickListener implements View.OnClickListener {
    public final ResultPayload team;
    public final MyTeamsFragment fragment;

    public CreateTeamClickListener(MyTeamsFragment fragment, ResultPayload team) {
        this.fragment = fragment;
        this.team = team;
    }

    @Override
    public void onClick(View v) {
        // apply_join "no" and contest_id 0 carry no contest to join after saving. The team id is
        // sent as a string, while teamNo keeps the type its getter returns.
        Intent i = new Intent(fragment.contestActivity, CreateTeamActivity.class)
                .putExtra("FixureID", ContestMainActivity.fixtureId)
                .putExtra("team_id", String.valueOf(team.getTeamId()))
                .putExtra("insertTEAM", false)
                .putExtra("editTeam", true)
                .putExtra("cloneTeam", false)
                .putExtra("teamNo", team.getTeamNo())
                .putExtra("apply_join", "no")
                .putExtra("contest_id", 0);
        fragment.startActivity(i);
    }
}
