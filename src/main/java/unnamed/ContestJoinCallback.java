/*
 * Handles the reply to a team-list request made while joining a private contest; both callbacks
 * first dismiss the fragment's progress dialog. A response with status "OK" and data picks the
 * next step by team count. One team joins at once, several open a team switcher, and none open
 * team creation. Other responses show a red message on the activity, and a null body only
 * dismisses the dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.util.List;

public class ContestJoinCallback implements ApiCallback<TeamListResponse> {
    public final PrivateContestFragment2 fragment;

    public ContestJoinCallback(PrivateContestFragment2 privateContestFragment2) {
        this.fragment = privateContestFragment2;
    }

    @Override
    public void onResponse(ApiCall<TeamListResponse> apiCall, ApiResponse9<TeamListResponse> apiResponse) {
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (apiResponse.body != null) {
            TeamListResponse response = apiResponse.body;
            if ("OK".equals(response.getStatus())) {
                if (response.getData() != null) {
                    List<ContestTeamInfo> teams = response.getData().getTeams();
                    if (teams.size() > 0) {
                        // With exactly one team there is nothing to choose, so that team's wctId
                        // goes straight to joinContest.
                        if (teams.size() == 1) {
                            Integer wctId = teams.get(0).getWctId();
                            this.fragment.joinContest(wctId);
                        } else {
                            // Several teams: SwitchTeamFragment opens in "join" mode with the
                            // contest name, prize pool, team counts, entry amount and friend
                            // setting held by the fragment.
                            this.fragment.activity.showFragment(new SwitchTeamFragment("join", this.fragment.contestName, this.fragment.prizePool, this.fragment.noTeams, this.fragment.entryAmount, this.fragment.allowFriends, this.fragment.selectedMaxTeams, this.fragment.selectedMinTeams));
                        }
                    } else {
                        // No teams: the create-team screen opens for a new team, with zero ids,
                        // insert mode on, edit and clone off, apply_join "yes" and privatecontest
                        // 1, for WeeklyContestActivity.gameWeekId.
                        this.fragment.startActivity(new Intent(this.fragment.activity, WeeklyCreateTeamActivity.class).putExtra("wCMID", 0).putExtra("GWID", WeeklyContestActivity.gameWeekId).putExtra("wctid", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes").putExtra("contest_id", 0).putExtra("privatecontest", 1));
                    }
                } else {
                    // Status OK but no data shows "No records."; a non-OK status shows the
                    // server's message instead.
                    UiHelpers.setWeeklyContestTextColor(this.fragment.activity, R.color.red, "No records.");
                }
            } else {
                UiHelpers.setWeeklyContestTextColor(this.fragment.activity, R.color.red, apiResponse.body.getMessage());
            }
        }
    }

    @Override
    public void onFailure(ApiCall<TeamListResponse> apiCall, Throwable th) {
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Failures are passed to PrivateContestFragment2.showError with the fragment.
        PrivateContestFragment2.showError(this.fragment, th);
    }
}
