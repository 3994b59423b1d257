/*
 * Handles the response to a weekly contest join check and routes the user by the first contest
 * returned. After dismissing the fragment's progress dialog when its activity is not finishing, a
 * non-OK status shows the server message in red. Otherwise the contests replace fragment.teamList
 * and a chain of checks decides between reporting a full contest and reloading the list, opening
 * the shop, reporting the contest already joined, opening team creation, or switching to team
 * selection. Failures dismiss the dialog the same way and defer to showLoadError.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

public class WeeklyJoinCallback implements ApiCallback<ContestInfo2> {
    public final WeeklyContestFragment fragment;
    public final Integer wcmId;
    public final Integer contestId;
    public WeeklyJoinCallback(WeeklyContestFragment fragment, Integer wcmId, Integer contestId) {
        this.fragment = fragment;
        this.wcmId = wcmId;
        this.contestId = contestId;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 jsonBody = response.body;
        if (!this.fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        if (jsonBody != null) {
            // Any status other than exactly OK, including null, stops here after showing the
            // message.
            if (!"OK".equals(jsonBody.getStatus())) {
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, jsonBody.getMessage());
                return;
            }
            // teamList is replaced, not appended to, so each response starts from a fresh list; an
            // empty contests list makes the get(0) checks below throw.
            this.fragment.teamList = new ArrayList();
            this.fragment.teamList.addAll(jsonBody.getContests());

            // Checks run in order and the first match wins: no-of-team equal to joined-team, then
            // getIsAmtLess above 0, then user max team equal to my-contest, then my-teams equal to
            // my-contest; e.g. 10 teams and 10 joined reports full and reloads the selected tab
            // even when getIsAmtLess is positive.
            if (fragment.teamList.get(0).getNoOfTeam().equals(fragment.teamList.get(0).getJoinedTeam())) {
                UiHelpers.setWeeklyContestTextColor(this.fragment.activity, R.color.orange_1, "Contest is full.");
                WeeklyContestFragment.loadContests(this.fragment, this.fragment.selectedTab);
            } else if (fragment.teamList.get(0).getIsAmtLess() > 0) {
                this.fragment.startActivity(new Intent(this.fragment.activity, ShopActivity.class));
            } else if (this.fragment.teamList.get(0).getNoOfTeam().equals(fragment.teamList.get(0).getJoinedTeam())) {
                UiHelpers.setWeeklyContestTextColor(this.fragment.activity, R.color.orange_1, "Contest is full.");
                WeeklyContestFragment.loadContests(this.fragment, this.fragment.selectedTab);
            } else if (fragment.teamList.get(0).getUserMaxTeam().equals(fragment.teamList.get(0).getMyContest())) {
                int color = fragment.activity.getResources().getColor(R.color.orange_1);
                ToastUtils.show("You're already joined in this contest", color);
            } else if (fragment.teamList.get(0).getMyTeams().equals(fragment.teamList.get(0).getMyContest())) {
                // Opens WeeklyCreateTeamActivity in insert mode, with insertTEAM true, editTeam
                // and cloneTeam false and apply_join yes, carrying wcmId, the game week id and
                // contestId.
                this.fragment.startActivity(new Intent(this.fragment.activity, WeeklyCreateTeamActivity.class)
                        .putExtra("wCMID", wcmId)
                        .putExtra("GWID", WeeklyContestActivity.gameWeekId)
                        .putExtra("wctid", "0")
                        .putExtra("insertTEAM", true)
                        .putExtra("editTeam", false)
                        .putExtra("cloneTeam", false)
                        .putExtra("teamNo", "")
                        .putExtra("apply_join", "yes")
                        .putExtra("contest_id", contestId));
            } else {
                // Every remaining case hands off to SwitchTeamFragment2 in join mode for the same
                // contest and wcmId.
                this.fragment.activity.replaceFragment(new SwitchTeamFragment2("join", contestId, wcmId));
            }
        } else {
            // A null body shows a red No records. toast.
            int color = fragment.activity.getResources().getColor(R.color.red);
            ToastUtils.show("No records.", color);
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        WeeklyContestFragment.showLoadError(fragment, t);
    }
}
