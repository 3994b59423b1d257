/*
 * Handles the reply to a weekly contest-code lookup. After the progress dialog closes, the first
 * contest of an OK reply goes through a chain of checks: code valid, deadline still open, balance
 * sufficient, contest not full, and the user's team limit not reached. The first failing check
 * picks the message and colour. If every check passes, the user goes to team creation when their
 * team count equals their contest count, and otherwise to the join screen with the code. All other
 * outcomes end in the single toast at the bottom.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.JoinWeeklyContestWithCodeActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.util.ArrayList;

public class WeeklyContestCodeCallback2 implements ApiCallback<ContestInfo2> {
    public final WeeklyContestCodeActivity activity;
    public final String contestCode;

    public WeeklyContestCodeCallback2(WeeklyContestCodeActivity activity, String contestCode) {
        this.activity = activity;
        this.contestCode = contestCode;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 weeklyContestCodeResponse = response.body;
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // Each failing branch sets the message and colour and falls through to the one toast at
        // the end; the success and empty-list paths return early, so that toast is not shown for
        // them.
        String message;
        int textColor;
        if (weeklyContestCodeResponse != null) {
            if ("OK".equals(weeklyContestCodeResponse.getStatus())) {
                // The list is rebuilt on every response, so results from an earlier lookup never
                // linger. Only the first contest is inspected, and an empty list ends in the
                // no-records toast.
                activity.teamList = new ArrayList<>();
                activity.teamList.addAll(weeklyContestCodeResponse.getContests());
                if (activity.teamList.isEmpty()) {
                    ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                    return;
                }
                // The checks run in this order, so a contest that is both expired and full reports
                // the time-out message, not the full one.
                if (activity.teamList.get(0).getIsCodeValid() > 0) {
                    if (activity.teamList.get(0).getTimeDeadline() > 0) {
                        // A positive low-amount flag means the balance is too low; zero or a
                        // negative value lets the join go ahead.
                        if (activity.teamList.get(0).getIsAmtLess() <= 0) {
                            // The counts are compared with equals, so the contest counts as full
                            // only when capacity and joined count are equal objects, for example
                            // 100 and 100.
                            if (!activity.teamList.get(0).getNoOfTeam().equals(activity.teamList.get(0).getJoinedTeam())) {
                                // When the user's maximum team count equals their contest count,
                                // for example 3 and 3, the already-joined message is shown.
                                if (!activity.teamList.get(0).getUserMaxTeam().equals(activity.teamList.get(0).getMyContest())) {
                                    // Equal team and contest counts send the user to create a new
                                    // team with the join flags set; otherwise the join screen
                                    // opens carrying the code.
                                    if ((activity.teamList.get(0).getMyTeams().equals(activity.teamList.get(0).getMyContest()))) {
                                        // The extras mark the insert of a new team, with zero ids,
                                        // an empty team number and the first contest's GWID, plus
                                        // the private-code flag.
                                        activity.startActivity(new Intent(activity, WeeklyCreateTeamActivity.class)
                                                .putExtra("wCMID", 0)
                                                .putExtra("GWID", activity.teamList.get(0).getGwid())
                                                .putExtra("wctid", "0")
                                                .putExtra("insertTEAM", true)
                                                .putExtra("editTeam", false)
                                                .putExtra("cloneTeam", false)
                                                .putExtra("teamNo", "")
                                                .putExtra("apply_join", "yes")
                                                .putExtra("contest_id", 0)
                                                .putExtra("privatecontestcode", 1));
                                    } else {
                                        activity.startActivity(new Intent(activity, JoinWeeklyContestWithCodeActivity.class)
                                                .putExtra("GWID", activity.teamList.get(0).getGwid())
                                                .putExtra("contest_id", activity.teamList.get(0).getContestId())
                                                .putExtra("wCMID", activity.teamList.get(0).getWcmId())
                                                .putExtra("contestCode", contestCode));
                                    }
                                    return;
                                }
                                message = "You're already joined in this contest";
                                textColor = activity.getResources().getColor(R.color.orange_1);
                            } else {
                                message = "Contest is full.";
                                textColor = activity.getResources().getColor(R.color.orange_1);
                            }
                        } else {

                            // The balance, full and already-joined cases use orange, while the
                            // code, time, server and no-record cases use red.
                            message = "Your balance low. Please update your balance.";
                            textColor = activity.getResources().getColor(R.color.orange_1);
                        }
                    } else {
                        message = "Sorry, you're out of time for this contest code";
                        textColor = activity.getResources().getColor(R.color.red);
                    }
                } else {
                    message = "Invalid Contest Code";
                    textColor = activity.getResources().getColor(R.color.red);
                }
            } else {
                // A non-OK status shows the server's own message in red.
                message = weeklyContestCodeResponse.getMessage();
                textColor = activity.getResources().getColor(R.color.red);
            }
        } else {
            message = "No records.";
            textColor = activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(message, textColor);
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // The progress dialog is closed before the activity's error handler runs.
        WeeklyContestCodeActivity.showError(activity, t);
    }
}
