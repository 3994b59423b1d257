/*
 * Handles the response of a contest check made before joining a weekly contest, deciding from the
 * first returned contest what happens next. The fragment's contestAdapter list is replaced with
 * the response's contests before any check. The checks run in order: a full contest shows a
 * message and reloads, a positive getIsAmtLess opens the shop, and a reached team limit shows a
 * toast. Otherwise the contest is joined directly or team creation opens. A non-OK status shows
 * the server message, and a null body shows "No records.".
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

public class WeeklyJoinContestCallback implements ApiCallback<WeeklyContestResponse> {
    public final WeeklyContestListFragment fragment;
    public final Integer contestId;
    public final Integer teamId;

    public WeeklyJoinContestCallback(WeeklyContestListFragment contestListFragment, Integer contestId, Integer teamId) {
        this.fragment = contestListFragment;
        this.contestId = contestId;
        this.teamId = teamId;
    }

    @Override
    public void onResponse(ApiCall<WeeklyContestResponse> call, ApiResponse9<WeeklyContestResponse> response) {
        WeeklyContestResponse contestInfo = response.body;
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }

        if (contestInfo != null) {
            if ("OK".equals(contestInfo.getStatus())) {
                fragment.contestAdapter = new ArrayList<>();
                fragment.contestAdapter.addAll(contestInfo.getContests());

                // Equal team and joined counts mean the contest is full; loadContests is then
                // called with the fragment.
                if (fragment.contestAdapter.get(0).getNoOfTeam().equals(fragment.contestAdapter.get(0).getJoinedTeam())) {
                    UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                    WeeklyContestListFragment.loadContests(fragment);
                    return;
                }

                // Any positive value sends the user to ShopActivity instead of joining.
                if (fragment.contestAdapter.get(0).getIsAmtLess() > 0) {
                    fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                    return;
                }

                if (fragment.contestAdapter.get(0).getNoOfTeam().equals(fragment.contestAdapter.get(0).getJoinedTeam())) {
                    UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                    WeeklyContestListFragment.loadContests(fragment);
                    return;
                }

                // When getMyContest already equals getUserMaxTeam, no join happens and the
                // already-joined toast is shown instead.
                if (!fragment.contestAdapter.get(0).getUserMaxTeam().equals(fragment.contestAdapter.get(0).getMyContest())) {
                    // If getMyTeams differs from getMyContest, the activity joins at once with a
                    // "join" event. Otherwise WeeklyCreateTeamActivity opens to insert a new team,
                    // with contestId as wCMID and teamId under contest_id.
                    if (!fragment.contestAdapter.get(0).getMyTeams().equals(fragment.contestAdapter.get(0).getMyContest())) {
                        fragment.activity.joinContest(new ContestActionEvent("join", teamId, contestId));
                    } else {
                        fragment.startActivity(new Intent(fragment.activity, WeeklyCreateTeamActivity.class)
                                .putExtra("wCMID", contestId)
                                .putExtra("GWID", WeeklyContestActivity.gameWeekId)
                                .putExtra("wctid", "0")
                                .putExtra("insertTEAM", true)
                                .putExtra("editTeam", false)
                                .putExtra("cloneTeam", false)
                                .putExtra("teamNo", "")
                                .putExtra("apply_join", "yes")
                                .putExtra("contest_id", teamId));
                    }
                } else {
                    ToastUtils.show("You're already joined in this contest", fragment.activity.getResources().getColor(R.color.orange_1));
                }

            } else {
                // The server's message is shown in red as the weekly contest text.
                String errMsg = contestInfo.getMessage();
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, errMsg);
            }
        } else {
            ToastUtils.show("No records.", fragment.activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<WeeklyContestResponse> call, Throwable throwable) {
        // On failure the dialog is dismissed under the same condition as in onResponse, then
        // showLoadError gets the throwable.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        WeeklyContestListFragment.showLoadError(fragment, throwable);
    }
}
