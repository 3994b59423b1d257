/*
 * Handles the server's reply to a join-contest check started from ContestListFragment4. It first
 * dismisses the fragment's progress dialog. On an OK status it checks the first returned contest
 * and either reports it full and reloads the list, opens the shop, warns that the user has already
 * joined, starts team creation or shows the join screen. A non-OK reply shows the server message
 * in red, a missing body shows a toast, and a failed call goes to the fragment's error handler.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

public class JoinContestCallback21 implements ApiCallback<ContestInfo2> {

    public final ContestListFragment4 fragment;
    public final Integer matchId;
    public final Integer contestId;
    public JoinContestCallback21(ContestListFragment4 fragment, Integer matchId, Integer contestId) {
        this.fragment = fragment;
        this.matchId = matchId;
        this.contestId = contestId;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 result = response.body;
        // Skipped while the activity is finishing or when no dialog was created.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (result != null) {
            if ("OK".equals(result.getStatus())) {
                // The fragment's list is replaced rather than appended to, and only its first
                // entry drives the branches below.
                fragment.contestItems = new ArrayList<>();
                fragment.contestItems.addAll(result.getContests());

                // Contest is full
                if (fragment.contestItems.get(0).getNoOfTeam().equals(fragment.contestItems.get(0).getJoinedTeam())) {
                    UiHelpers.setContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                    ContestListFragment4.loadContests(fragment, fragment.selectedTab);
                }
                else if (fragment.contestItems.get(0).getIsAmtLess() > 0) {
                    // A positive getIsAmtLess value sends the user to ShopActivity instead of
                    // continuing the join.
                    fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                }
                else {
                    if (fragment.contestItems.get(0).getNoOfTeam().equals(fragment.contestItems.get(0).getJoinedTeam())) {
                        UiHelpers.setContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                        ContestListFragment4.loadContests(fragment, fragment.selectedTab);
                    }
                    else if (fragment.contestItems.get(0).getUserMaxTeam().equals(fragment.contestItems.get(0).getMyContest())) {
                        // Reached when the user's contest count equals getUserMaxTeam, for example
                        // 2 and 2.
                        int orange = fragment.activity.getResources().getColor(R.color.orange_1);
                        ToastUtils.show("You're already joined in this contest", orange);
                    }
                    // Join contest
                    else if (fragment.contestItems.get(0).getMyTeams().equals(fragment.contestItems.get(0).getMyContest())) {
                        // Used when getMyTeams equals getMyContest, e.g. both 1.
                        // CreateTeamActivity gets this matchId as mcmid and the activity-wide
                        // ContestMainActivity.matchId as msid, plus flags for a new, unedited,
                        // uncloned team with apply_join set to yes and the contest id.
                        fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                                .putExtra("mcmid", matchId)
                                .putExtra("msid", ContestMainActivity.matchId)
                                .putExtra("team_id", "0")
                                .putExtra("insertTEAM", true)
                                .putExtra("editTeam", false)
                                .putExtra("cloneTeam", false)
                                .putExtra("teamNo", "")
                                .putExtra("apply_join", "yes")
                                .putExtra("contest_id", contestId));
                    }
                    else {
                        // In every other case the join screen is added to the fragment's activity
                        // with the same contest and match ids.
                        fragment.activity.addFragment(new JoinContestFragment("join", contestId, matchId));
                    }
                }
            }
            else {
                String message = result.getMessage();
                UiHelpers.setContestTextColor(fragment.activity, R.color.red, message);
            }
        }
        else {
            // A null body shows a red "No records." toast instead of a server message.
            int red = fragment.activity.getResources().getColor(R.color.red);
            ToastUtils.show("No records.", red);
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // The dismissal mirrors onResponse, and ContestListFragment4 decides how the error is
        // shown.
        ContestListFragment4.showLoadError(fragment, t);
    }
}
