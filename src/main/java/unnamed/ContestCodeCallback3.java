/*
 * Handles the server reply to a private contest-code lookup on the fantasy contest-code screen.
 * After the progress dialog closes, the reply goes through a chain of checks: body, status,
 * non-empty list, code validity, deadline, balance, full contest and the user's joined count. Each
 * failing check ends in a toast. When all pass, the user is sent either to team creation or to
 * joining with the code, depending on the team counts. The fetched contests replace the activity's
 * contestList, and only its first entry is read.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.JoinContestWithCodeActivity;

import java.util.ArrayList;

public class ContestCodeCallback3 implements ApiCallback<ContestResponse5> {
    public final ContestCodeActivity activity;
    public final String contestCode;

    public ContestCodeCallback3(ContestCodeActivity activity, String contestCode) {
        this.activity = activity;
        this.contestCode = contestCode;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        ContestResponse5 body = response.body;
        String message;
        int color;

        // Closed before the body is read so the spinner clears even on the early returns.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        if (body != null) {
            if (!"OK".equals(body.getStatus())) {
                message = body.getMessage();
                color = activity.getResources().getColor(R.color.red);
                ToastUtils.show(message, color);
                return;
            }

            // The list is replaced, not appended to. An empty result is reported as no records.
            activity.contestList = new ArrayList<>();
            activity.contestList.addAll(body.getResult());
            if (activity.contestList.isEmpty()) {
                ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                return;
            }
            String contestCode = this.contestCode;

            // A value above zero counts as a set flag, and the first failing check picks the
            // message. Example: code valid, deadline open, balance flag 0, size 20 with 12 joined,
            // and joined count 2 with team count 2 gives "You're already joined in this contest".
            if (activity.contestList.get(0).getIsCodeValid() > 0) {
                if (activity.contestList.get(0).getTimeDeadline() > 0) {
                    if (activity.contestList.get(0).getIsAmtLess() > 0) {
                        color = activity.getResources().getColor(R.color.orange_1);
                        message = "Your balance low. Please update your balance.";
                    } else {

                        // Compared with equals, so the counts must match exactly. A full contest
                        // is reported before the per-user check runs.
                        if (activity.contestList.get(0).getContestSize()
                                .equals(activity.contestList.get(0).getJoinedTeam())) {
                            color = activity.getResources().getColor(R.color.orange_1);
                            message = "Contest is full.";
                        } else if (activity.contestList.get(0).getUserJoinedCount()
                                .equals(activity.contestList.get(0).getUserTeamCount())) {
                            color = activity.getResources().getColor(R.color.orange_1);
                            message = "You're already joined in this contest";
                        } else {
                            // When the base team count equals the user's team count, the user is
                            // sent to build a team. Otherwise the user goes to the join screen
                            // with this contest's ids and the entered code.
                            if (activity.contestList.get(0).getBaseTeamCount()
                                    .equals(activity.contestList.get(0).getUserTeamCount())) {
                                // The extras ask for a new team (id "0", not an edit or a clone),
                                // with apply_join set to "yes" and the private-code flag set to 1.
                                activity.startActivity(new Intent(activity, CreateTeamActivity.class)
                                        .putExtra("BMCMID", 0)
                                        .putExtra("FixureID", activity.contestList.get(0).getFixtureID())
                                        .putExtra("team_id",  "0")
                                        .putExtra("insertTEAM", true)
                                        .putExtra("editTeam", false)
                                        .putExtra("cloneTeam", false)
                                        .putExtra("teamNo", "")
                                        .putExtra("apply_join", "yes")
                                        .putExtra("contest_id", 0)
                                        .putExtra("privatecontestcode", 1));
                            } else {
                                activity.startActivity(new Intent(activity, JoinContestWithCodeActivity.class)
                                        .putExtra("FixureID", activity.contestList.get(0).getFixtureID())
                                        .putExtra("contest_id", activity.contestList.get(0).getContestID())
                                        .putExtra("contest_id", activity.contestList.get(0).getContestID())
                                        .putExtra("BMCMID", activity.contestList.get(0).getBMCMID())
                                        .putExtra("contestCode", contestCode));
                            }
                            // Navigation replaces the toast, so the method returns here.
                            return;
                        }
                    }
                } else {
                    color = activity.getResources().getColor(R.color.red);
                    message = "Sorry, you're out of time for this contest code";
                }
            } else {
                color = activity.getResources().getColor(R.color.red);
                message = "Invalid Contest Code";
            }

        } else {
            message = "No records.";
            color = activity.getResources().getColor(R.color.red);
        }

        // Reached by every branch that set a message and a colour.
        ToastUtils.show(message, color);
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        // Once the dialog is dismissed, failures go to the activity's shared error display.
        ContestCodeActivity.showError(activity, t);
    }
}
