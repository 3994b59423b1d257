/*
 * Handles the reply to a join-contest check for a contest list fragment. It first dismisses the
 * fragment's progress dialog. Depending on the first result entry, it then reports a problem,
 * reloads the list, opens the shop, or opens team creation or the join screen. Only an OK status
 * with a non-empty result reaches those branches. A null body and the already-joined case end in a
 * toast; the other outcomes show text through UiHelpers.setFantasyContestTextColor.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.util.ArrayList;

public class JoinContestCallback3 implements ApiCallback<MatchContestResponse> {

    public final ContestListFragment2 fragment;
    public final Integer matchId;
    public final Integer contestId;

    public JoinContestCallback3(ContestListFragment2 fragment, Integer matchId, Integer contestId) {
        this.fragment = fragment;
        this.matchId = matchId;
        this.contestId = contestId;
    }

    @Override
    public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response) {
        String message;

        int color;

        MatchContestResponse jsonResponse = response.body;
        if (!this.fragment.activity.isFinishing()) {
            if (this.fragment.progressDialog != null) {
                this.fragment.progressDialog.dismiss();
            }
        }
        if (jsonResponse == null) {
            color = this.fragment.activity.getResources().getColor(R.color.red);
            message = "No records.";
        } else if ("OK".equals(jsonResponse.getStatus())) {
            ContestListFragment2 contestListFragment = this.fragment;

            // winnerList is replaced by a new list holding only this reply's results, so entries
            // from earlier replies are dropped.
            contestListFragment.winnerList = new ArrayList<>();

            contestListFragment.winnerList.addAll(jsonResponse.getResult());
            if (this.fragment.winnerList.isEmpty()) {
                UiHelpers.setFantasyContestTextColor(this.fragment.activity, R.color.red, "No records.");
                return;
            }
            // Only the first entry is examined. The contest counts as full when noOfTeam equals
            // joinedTeam by equals(), for example 10 and 10; the contest list is then reloaded.
            if (this.fragment.winnerList.get(0).getNoOfTeam().equals(this.fragment.winnerList.get(0).getJoinedTeam())) {
                UiHelpers.setFantasyContestTextColor(this.fragment.activity, R.color.orange_1, "Contest is full.");
                ContestListFragment2.loadContests(this.fragment);
                return;
            } else if (this.fragment.winnerList.get(0).getIsAmtLess().intValue() > 0) {
                this.fragment.startActivity(new Intent(this.fragment.activity, ShopActivity.class));
                return;
            } else if (this.fragment.winnerList.get(0).getNoOfTeam().equals(this.fragment.winnerList.get(0).getJoinedTeam())) {
                UiHelpers.setFantasyContestTextColor(this.fragment.activity, R.color.orange_1, "Contest is full.");
                ContestListFragment2.loadContests(this.fragment);
                return;
            } else if (!this.fragment.winnerList.get(0).getUserMaxTeam().equals(this.fragment.winnerList.get(0).getMyContest())) {
                if (!this.fragment.winnerList.get(0).getMyTeams().equals(this.fragment.winnerList.get(0).getMyContest())) {
                    this.fragment.activity.pushFragment(new ContestJoinFragment("join", contestId, matchId));
                } else {
                    this.fragment.startActivity(new Intent(this.fragment.activity, CreateTeamActivity.class).putExtra("BMCMID", this.matchId).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes").putExtra("contest_id", this.contestId));
                }
                return;
            } else {
                // Reached only when userMaxTeam equals myContest.
                color = this.fragment.activity.getResources().getColor(R.color.orange_1);
                message = "You're already joined in this contest";
            }
        } else {
            String message2 = jsonResponse.getMessage();
            UiHelpers.setFantasyContestTextColor(this.fragment.activity, R.color.red, message2);
            return;
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onFailure(ApiCall<MatchContestResponse> call, Throwable throwable) {

        // The dialog is dismissed before the error is shown, in the same order as in onResponse.
        if (!this.fragment.activity.isFinishing()) {
            if (this.fragment.progressDialog != null) {
                this.fragment.progressDialog.dismiss();
            }
        }
        ContestListFragment2.showLoadError(this.fragment, throwable);
    }

}
