/*
 * Handles the clone action on a team row. It compares the team count given at construction with a
 * cap of ten, then either shows a red message or starts CreateTeamActivity in clone mode with the
 * row team's CTID.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

/** Opens the team builder with a copy of the row's team, up to 10 teams. */
public class TeamCloneClickListener implements View.OnClickListener {
    public final MyTeamsFragment3 fragment;
    /**
     * This count is fixed when the listener is built at bind time, so teams added later are not
     * counted until the row is bound again.
     */
    public final int teamCount;
    public final MatchData3 team;

    public TeamCloneClickListener(MyTeamsFragment3 fragment, int teamCount, MatchData3 team) {
        this.fragment = fragment;
        this.teamCount = teamCount;
        this.team = team;
    }

    @Override
    public void onClick(View view) {
        // At 10 or more nothing starts. For example, 9 teams opens the builder, while 10 shows
        // "You can't create more than 10 teams."
        if (teamCount >= 10) {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "You can't create more than 10 teams.");
            return;
        }
        // This intent differs from the edit listener's only in editTeam false, cloneTeam true and
        // an empty teamNo. Here mcmid and contest_id are 0 and apply_join is "no".
        fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                .putExtra("msid", ContestMainActivity.matchId).putExtra("mcmid", 0)
                .putExtra("team_id", String.valueOf(team.getCtid())).putExtra("insertTEAM", false).putExtra("editTeam", false).putExtra("cloneTeam", true)
                .putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
    }
}
