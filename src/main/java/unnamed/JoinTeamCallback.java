/*
 * Handles the reply to a request for the user's teams when joining a private contest; both success
 * and failure first dismiss the fragment's progress dialog. On an "OK" status, exactly one team
 * joins at once with its id. Several teams open a team-switch fragment carrying the contest
 * settings. No team launches team creation, flagged to join afterwards. A non-OK status or missing
 * data shows a red message, and network failures go to PrivateContestFragment3.showError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.util.List;

public class JoinTeamCallback implements ApiCallback<ApiResponse> {

    public final PrivateContestFragment3 fragment;


    @Override
    public void onResponse(ApiCall<ApiResponse> call, ApiResponse9<ApiResponse> response) {
        ProgressDialog dialog = fragment.progressDialog;
        // Dismissed before the reply is examined, so the dialog closes on every outcome.
        if(dialog!=null)dialog.dismiss();
        // With a null body nothing else happens: no message is shown and no screen is opened.
        if (response.body != null) {
            ApiResponse resp = response.body;
            if ("OK".equals(resp.getStatus())) {
                MatchData3 matchData3 = resp.data;
                if (matchData3 != null) {
                    List<MatchData3> teams = matchData3.main;
                    if (teams.size() > 0) {
                        // A single team needs no choice, so its ctid is used to join directly.
                        if (teams.size() == 1) {
                            fragment.joinContest(teams.get(0).getCtid());
                        } else {
                            // The "join" mode and the contest's name, prize pool, team count,
                            // entry fee, friends flag and chosen breakup let the switch screen
                            // finish joining after the user picks a team.
                            SwitchTeamFragment4 map = new SwitchTeamFragment4(
                                    "join", fragment.contestName, fragment.prizePool,
                                    fragment.noTeams, fragment.entryAmount, fragment.allowFriends,
                                    fragment.selectedBreakupCount, fragment.selectedBreakupId);
                            fragment.activity.addFragment(map);
                        }
                    } else {
                        // No team yet: open team creation, then join the private contest
                        Intent intent = new Intent(fragment.activity, CreateTeamActivity.class)
                                .putExtra("mcmid", 0).putExtra("msid", ContestMainActivity.matchId)
                                .putExtra("team_id", "0").putExtra("insertTEAM", true)
                                .putExtra("editTeam", false).putExtra("cloneTeam", false)
                                .putExtra("teamNo", "").putExtra("apply_join", "yes")
                                .putExtra("contest_id", 0).putExtra("privatecontest", 1);
                        fragment.startActivity(intent);
                    }
                } else {
                    // The status was OK but no data came back.
                    UiHelpers.setContestTextColor(fragment.activity, R.color.red, "No records.");
                }
            } else {
                // Shows the server's own message for a non-OK status.
                String message = resp.getMessage();
                UiHelpers.setContestTextColor(fragment.activity, R.color.red, message);
            }
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse> call, Throwable t) {
        ProgressDialog dialog = fragment.progressDialog;
        if(dialog!=null)dialog.dismiss();
        PrivateContestFragment3.showError(fragment, t);
    }

    public JoinTeamCallback(PrivateContestFragment3 fragment) {
        this.fragment = fragment;
    }
}
