/*
 * Handles the server reply to a contest-code lookup for ContestCodeActivity. It dismisses the
 * progress dialog, replaces the activity's contest list, and checks only the first contest in a
 * fixed order: code validity, deadline, balance, capacity and the user's entry limit. The first
 * check that fails shows a toast and stops. When all pass, it opens team creation or the join
 * screen, depending on whether the user has a free team. A transport failure dismisses the dialog
 * and hands the error to the activity's showError.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestCodeActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_cw.contest.JoinContestWithCodeActivity;

import java.util.ArrayList;

public class ContestCodeCallback implements ApiCallback<ContestInfo2> {

    public final ContestCodeActivity activity;
    public final String contestCode;

    public ContestCodeCallback(ContestCodeActivity activity, String contestCode) {
        this.activity = activity;
        this.contestCode = contestCode;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 contestInfo = response.body;

        // The dialog is dismissed before any branching, so it closes on every outcome, including
        // null bodies and error statuses.
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();

        if (contestInfo != null) {
            if ("OK".equals(contestInfo.getStatus())) {
                // Each OK response replaces the activity's list, so results from an earlier lookup
                // never mix with this one.
                activity.contests = new ArrayList<>();
                activity.contests.addAll(contestInfo.getContests());
                // This check guards the get(0) calls below, which would throw on an empty list.
                if (activity.contests.isEmpty()) {
                    ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                    return;
                }

                // Positive values of these fields act as true flags; zero or negative means false.
                if (activity.contests.get(0).getIsCodeValid() > 0) {   // valid contest code
                    if (activity.contests.get(0).getTimeDeadline() > 0)
                    {
                        // Balance is checked before capacity, so a low-balance user sees the
                        // balance message even for a full contest.
                        if (activity.contests.get(0).getIsAmtLess() > 0)
                        {
                            ToastUtils.show("Your balance low. Please update your balance.",
                                    activity.getResources().getColor(R.color.orange_1));
                        } else
                        {
                            // The team counts are compared with equals rather than by identity;
                            // matching values mean no slot is left.
                            if (activity.contests.get(0).getNoOfTeam().
                                    equals(activity.contests.get(0).getJoinedTeam()))  // contest is full
                            {

                                ToastUtils.show("Contest is full.",
                                        activity.getResources().getColor(R.color.orange_1));

                            }
                            else
                            {
                                // When the user's maximum entry count equals their joined count,
                                // another entry is refused.
                                if (activity.contests.get(0).getUserMaxTeam().
                                        equals(activity.contests.get(0).getMyContest()))  // find if user already joined in this contest
                                {
                                    ToastUtils.show("You're already joined in this contest",
                                            activity.getResources().getColor(R.color.orange_1));

                                } else
                                {
                                    Activity targetActivity;
                                    Intent intent;

                                    // Equal counts mean every team the user owns is already in
                                    // use. For example, 2 teams and 2 joined entries lead to
                                    // CreateTeamActivity, while 3 teams and 2 joined go straight
                                    // to JoinContestWithCodeActivity.
                                    if (activity.contests.get(0).getMyTeams().
                                            equals(activity.contests.get(0).getMyContest()))  // MyTeam same as MyContest then create team
                                    {
                                        targetActivity = activity;
                                        // The team id "0", insertTEAM true and editTeam and
                                        // cloneTeam false ask for a new team. apply_join "yes" and
                                        // privatecontestcode 1 mark the team creation as part of a
                                        // join by code.
                                        intent = new Intent(activity, CreateTeamActivity.class)
                                                .putExtra("mcmid", 0)
                                                .putExtra("msid", activity.contests.get(0).getMsid())
                                                .putExtra("team_id", "0")
                                                .putExtra("insertTEAM", true)
                                                .putExtra("editTeam", false)
                                                .putExtra("cloneTeam", false)
                                                .putExtra("teamNo", "")
                                                .putExtra("apply_join", "yes")
                                                .putExtra("contest_id", 0)
                                                .putExtra("privatecontestcode", 1);
                                    }
                                    else  // join directly in Contest
                                    {
                                        targetActivity = activity;
                                        // The typed contest code is passed on with the ids of the
                                        // first contest, so the join screen has what it needs to
                                        // enter the contest.
                                        intent = new Intent(activity, JoinContestWithCodeActivity.class)
                                                .putExtra("msid", activity.contests.get(0).getMsid())
                                                .putExtra("contest_id", activity.contests.get(0).getContestId())
                                                .putExtra("contest_id", activity.contests.get(0).getContestId())
                                                .putExtra("mcmid", activity.contests.get(0).getMcmId())
                                                .putExtra("contestCode", contestCode);
                                    }
                                    targetActivity.startActivity(intent);
                                    // The return skips the rest of the method once navigation has
                                    // started.
                                    return;
                                }
                            }
                        }
                    } else
                        {
                            // This branch handles a deadline value of zero or less, meaning the
                            // code's time window has closed.
                            ToastUtils.show("Sorry, you're out of time for this contest code",
                                activity.getResources().getColor(R.color.red));
                        }
                } else {
                    ToastUtils.show("Invalid Contest Code",
                            activity.getResources().getColor(R.color.red));
                }
            } else {
                // For any status other than "OK", the server's own message is shown.
                ToastUtils.show(contestInfo.getMessage(),
                        activity.getResources().getColor(R.color.red));
            }
        } else {
            // A null body is reported the same way as an empty contest list.
            ToastUtils.show("No records.",
                    activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        ContestCodeActivity.showError(activity,t);
    }

}
