/*
 * Handles the server's answer to a contest join request for a ContestListFragment and routes the
 * user by the first contest in the result. The loading dialog is dismissed on both response and
 * failure, and a failure is passed to ContestListFragment.showLoadError. The mcmId and contestId
 * given at construction are forwarded to the team-creation or join screens.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;

public class ContestJoinCallback2 implements ApiCallback<ContestInfo2> {

    public final ContestListFragment fragment;
    public final Integer mcmId;
    public final Integer contestId;

    public ContestJoinCallback2(ContestListFragment fragment, Integer mcmId, Integer contestId) {
        this.fragment = fragment;
        this.mcmId = mcmId;
        this.contestId = contestId;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        final ContestInfo2 resultData = response.body;
        // The dialog is touched only while the activity is not finishing.
        if (!fragment.activity.isFinishing()){
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }

        if (resultData != null) {
            // Any status other than "OK", including a null status, shows the server's message in
            // red.
            if (!"OK".equals(resultData.getStatus())) {
                String text = resultData.getMessage();
                UiHelpers.setContestTextColor(fragment.activity, R.color.red, text);
            } else {

                    // prizeItems is replaced by the returned contests, and only index 0 is read
                    // below, so an empty contest list throws IndexOutOfBoundsException.
                    fragment.prizeItems = new ArrayList<>();
                    fragment.prizeItems.addAll(resultData.getContests());

                    // The checks run in order. A full contest reloads the list; a positive
                    // isAmtLess opens the shop; getUserMaxTeam equal to getMyContest shows the
                    // already-joined toast; getMyTeams equal to getMyContest opens team creation;
                    // any other case shows the join fragment.
                    if(fragment.prizeItems.get(0).getNoOfTeam().equals(fragment.prizeItems.get(0).getJoinedTeam())){
                        UiHelpers.setContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                        ContestListFragment.loadContests(fragment);
                    }else {
                        if (fragment.prizeItems.get(0).getIsAmtLess().intValue() > 0) {
                            fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
                        } else {
                            if (fragment.prizeItems.get(0).getNoOfTeam().equals(fragment.prizeItems.get(0).getJoinedTeam())) {
                                UiHelpers.setContestTextColor(fragment.activity, R.color.orange_1, "Contest is full.");
                                ContestListFragment.loadContests(fragment);
                            } else {

                                if (fragment.prizeItems.get(0).getUserMaxTeam().equals(fragment.prizeItems.get(0).getMyContest())) {
                                    int textColor = fragment.activity.getResources().getColor(R.color.orange_1);
                                    ToastUtils.show("You're already joined in this contest", textColor);
                                } else {
                                    // The extras ask CreateTeamActivity to insert a team for this
                                    // mcmId and match and then join contestId with it.
                                    if (fragment.prizeItems.get(0).getMyTeams().equals(fragment.prizeItems.get(0).getMyContest())) {
                                        // create a new team and join the contest with it
                                        fragment.startActivity(new Intent(fragment.activity, CreateTeamActivity.class)
                                                .putExtra("mcmid", mcmId)
                                                .putExtra("msid", ContestMainActivity.matchId)
                                                .putExtra("team_id", "0")
                                                .putExtra("insertTEAM", true)
                                                .putExtra("editTeam", false)
                                                .putExtra("cloneTeam", false)
                                                .putExtra("teamNo", "")
                                                .putExtra("apply_join", "yes")
                                                .putExtra("contest_id", contestId));
                                    } else {
                                        // contestId and mcmId are unboxed here, so a null id
                                        // throws NullPointerException.
                                        fragment.activity.addFragment(new JoinContestFragment("join", contestId.intValue(), mcmId.intValue()));
                                    }
                                }
                            }
                        }
                    }
            }
        } else {
            // A null body means nothing was parsed and is shown as a red "No records." toast.
            int textColor = fragment.activity.getResources().getColor(R.color.red);
            ToastUtils.show("No records.", textColor);
        }
        
    }


    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable error) {
        if (!fragment.activity.isFinishing()){
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }

        ContestListFragment.showLoadError(fragment, error);
    }

}
