/*
 * Handles the reply to a join-contest request for one match and contest. Both paths first dismiss
 * the fragment's progress dialog while the activity is not finishing. A failure then goes to the
 * fragment's error display. On a good reply, the first result item decides the outcome: a full
 * contest reloads the list, a low balance opens the shop, a user at their team limit gets a toast,
 * and otherwise the user either picks an existing team or creates a new one.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

public class JoinContestCallback27 implements ApiCallback<ContestResponse5> {
    public final Integer contestId;
    public final ContestListFragment7 fragment;
    public final Integer matchId;

    public JoinContestCallback27(ContestListFragment7 contestListFragment, Integer matchId, Integer contestId) {
        this.fragment = contestListFragment;
        this.matchId = matchId;
        this.contestId = contestId;
    }

    @Override // unnamed.ApiCallback
    public void onResponse(ApiCall<ContestResponse5> apiCall, ApiResponse9<ContestResponse5> apiResponse) {
        ContestResponse5 contestResponse = apiResponse.body;
        if (!this.fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = this.fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        if (contestResponse != null) {
            // Any status other than exactly "OK", including null, shows the server's message in
            // red and stops.
            if (!"OK".equals(contestResponse.getStatus())) {
                UiHelpers.setBsContestTextColor(this.fragment.activity, R.color.red, contestResponse.getMessage());
                return;
            }
            // The list is replaced rather than added to, so only this reply's items are held.
            // get(0) below throws if the result is empty.
            this.fragment.winnerItems = new ArrayList<>();
            this.fragment.winnerItems.addAll(contestResponse.getResult());
            // The contest counts as full when team capacity equals the joined count, compared with
            // equals so that boxed numbers match by value. For example, 10 of 10 joined shows the
            // notice and reloads the contests.
            if (this.fragment.winnerItems.get(0).getNoOfTeam().equals(this.fragment.winnerItems.get(0).getJoinedTeam())) {
                UiHelpers.setBsContestTextColor(this.fragment.activity, R.color.orange_1, "Contest is full.");
                ContestListFragment7.loadContests(this.fragment);
                return;
            } else if (this.fragment.winnerItems.get(0).getIsAmtLess().intValue() > 0) {
                ContestListFragment7 contestFragment = this.fragment;
                contestFragment.startActivity(new Intent(contestFragment.activity, ShopActivity.class));
                return;
            } else if (this.fragment.winnerItems.get(0).getNoOfTeam().equals(this.fragment.winnerItems.get(0).getJoinedTeam())) {
                UiHelpers.setBsContestTextColor(this.fragment.activity, R.color.orange_1, "Contest is full.");
                ContestListFragment7.loadContests(this.fragment);
                return;
            } else {
                // When the user's entries in this contest equal their maximum teams, for example 3
                // of 3, the checks fall through to the already-joined toast.
                if (!this.fragment.winnerItems.get(0).getUserMaxTeam().equals(this.fragment.winnerItems.get(0).getMyContest())) {
                    // When the user's team count differs from their entry count, the team switcher
                    // opens in join mode. When the two are equal, for example 2 teams and 2
                    // entries, the user is sent to create a team instead.
                    if (!this.fragment.winnerItems.get(0).getMyTeams().equals(this.fragment.winnerItems.get(0).getMyContest())) {
                        ContestListFragment7 contestFragment = this.fragment;
                        contestFragment.activity.addFragment(new SwitchTeamFragment3("join", this.contestId.intValue(), this.matchId.intValue()));
                        return;
                    }
                    ContestListFragment7 contestFragment = this.fragment;
                    // Team creation opens as a fresh insert with team_id "0", no edit or clone,
                    // apply_join set to "yes", and the shared fixture id.
                    Intent putExtra = new Intent(contestFragment.activity, CreateTeamActivity.class).putExtra("BMCMID", this.matchId).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "yes");
                    Integer num = this.contestId;
                    contestFragment.startActivity(putExtra.putExtra("contest_id", num));
                    return;
                }
                ToastUtils.show("You're already joined in this contest", this.fragment.activity.getResources().getColor(R.color.orange_1));
            }
        } else {
            // A null body shows a red "No records." toast, and the fragment is left unchanged.
            ToastUtils.show("No records.", this.fragment.activity.getResources().getColor(R.color.red));
        }
    }

    @Override // unnamed.ApiCallback
    public void onFailure(ApiCall<ContestResponse5> apiCall, Throwable throwable) {
        if (!this.fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = this.fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        // Showing the error is left to the fragment's showError, which is called even when the
        // activity is finishing.
        ContestListFragment7.showError(this.fragment, throwable);
    }
}
