/*
 * Starts CreateTeamActivity on the tapped team in edit mode. It passes the static match id, the
 * team's CTID as a string and its team number, with zero contest ids.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

/** Opens the team builder on the row's team to change it. */
public class TeamEditClickListener implements View.OnClickListener {
    public final MyTeamsFragment3 fragment;
    public final MatchData3 team;

    public TeamEditClickListener(MyTeamsFragment3 fragment, MatchData3 team) {
        this.fragment = fragment;
        this.team = team;
    }

    @Override
    public void onClick(View view) {
        // Unlike the clone path, there is no ten-team check here, so editing opens at any team
        // count. editTeam true with the real teamNo selects edit mode.
        fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                .putExtra("msid", ContestMainActivity.matchId).putExtra("mcmid", 0)
                .putExtra("team_id", String.valueOf(team.getCtid())).putExtra("insertTEAM", false).putExtra("editTeam", true).putExtra("cloneTeam", false)
                .putExtra("teamNo", team.getTeamNo()).putExtra("apply_join", "no").putExtra("contest_id", 0));
    }
}
