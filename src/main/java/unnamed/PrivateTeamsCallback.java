/*
 * Handles the reply listing the user's teams before a private contest is joined, and picks one of
 * three paths by how many teams came back. All its state comes from the owning
 * PrivateContestFragment: the progress dialog, the activity used for messages and navigation, and
 * the contest settings handed on to the team picker. The reply path and the failure path both
 * dismiss the dialog first, so the spinner closes whatever the outcome.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;

import java.util.List;

/**
 * The user's teams before creating a football private contest (PrivateContestFragment): with one team
 * the contest is joined with it, with several the team picker (ContestTeamSwitchFragment) asks which, with
 * none the team builder opens to join it after.
 */
public class PrivateTeamsCallback implements ApiCallback<UserTeamsResponse> {
    public final PrivateContestFragment fragment;

    public PrivateTeamsCallback(PrivateContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<UserTeamsResponse> call, ApiResponse9<UserTeamsResponse> response) {
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
        UserTeamsResponse body = response.body;
        // A missing body, a status other than "OK" or a null summary all end here with a red
        // message; when a body exists, the server's own message text is shown.
        if (body == null || !"OK".equals(body.getStatus()) || body.summary == null) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, body == null ? "No records." : body.getMessage());
            return;
        }
        List<FixtureSummary> teams = body.summary.main;
        // Exactly one team joins at once with that team's id; more than one opens the picker with
        // the contest details; zero teams or a null list falls through to team creation.
        if (teams != null && teams.size() == 1) {
            fragment.joinContest(teams.get(0).getBscTid());
        } else if (teams != null && teams.size() > 1) {
            fragment.activity.addFragment(new ContestTeamSwitchFragment("join", fragment.contestName, fragment.prizePool,
                    fragment.numberOfTeams, fragment.entryAmount, fragment.allowFriends, fragment.maxBreakupAmount, fragment.minBreakupAmount));
        } else {
            // The extras ask for a new team (team_id "0", insert on, edit and clone off) for the
            // current fixture, marked with apply_join "yes" and privatecontest 1.
            fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                    .putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true)
                    .putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "")
                    .putExtra("apply_join", "yes").putExtra("contest_id", 0).putExtra("privatecontest", 1));
        }
    }

    @Override
    public void onFailure(ApiCall<UserTeamsResponse> call, Throwable t) {
        if (fragment.progressDialog != null) fragment.progressDialog.dismiss();
        PrivateContestFragment.showJoinError(fragment, t);
    }
}
