/*
 * Handles the reply to a kabaddi contest-code lookup. It checks only the first contest returned,
 * running the checks in a fixed order and stopping at the first one that fails. A code that passes
 * every check opens either team creation or the join screen; every other outcome ends in one
 * toast.
 */
package unnamed;

import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.JoinContestWithCodeActivity;

import java.util.List;

/**
 * The kabaddi contest code looked up (KBFE/ConfirmJoinPrivateContest): a valid, open, affordable
 * contest with a seat opens team creation (no spare team) or the join screen; every other outcome
 * shows a toast.
 */
public class KabaddiContestCodeCallback implements ApiCallback<ContestInfo2> {
    public final ContestCodeActivity activity;
    /**
     * The code as the user typed it, passed on to JoinContestWithCodeActivity unchanged.
     */
    public final String contestCode;

    public KabaddiContestCodeCallback(ContestCodeActivity activity, String contestCode) {
        this.activity = activity;
        this.contestCode = contestCode;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        ContestInfo2 body = response.body;
        // Dismissed before any branch, so the dialog closes whether the reply ends in a toast or a
        // new screen.
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        String message;
        // Orange is kept for low balance, full contest and already joined; every other refusal
        // switches to red.
        int color = activity.getResources().getColor(R.color.orange_1);
        if (body == null) {
            message = "No records.";
            color = activity.getResources().getColor(R.color.red);
        } else if (!"OK".equals(body.getStatus()) || body.getContests() == null || body.getContests().isEmpty()) {
            message = body.getMessage();
            color = activity.getResources().getColor(R.color.red);
        } else {
            List<ContestInfo2> contests = body.getContests();
            // Only the first row is checked; any further rows are ignored.
            ContestInfo2 contest = contests.get(0);
            // Because the checks run in order, a code that is both invalid and expired reports
            // only "Invalid Contest Code".
            if (contest.getIsCodeValid() <= 0) {
                message = "Invalid Contest Code";
                color = activity.getResources().getColor(R.color.red);
            } else if (contest.getTimeDeadline() <= 0) {
                message = "Sorry, you're out of time for this contest code";
                color = activity.getResources().getColor(R.color.red);
            } else if (contest.getIsAmtLess() > 0) {
                message = "Your balance low. Please update your balance.";
            } else if (contest.getNoOfTeam().equals(contest.getJoinedTeam())) {
                // Full when joined teams equal the team limit, for example 10 of 10.
                message = "Contest is full.";
            } else if (contest.getUserMaxTeam().equals(contest.getMyContest())) {
                // For example, UserMaxTeam 1 and MyContest 1 means the user's single allowed entry
                // is already used.
                message = "You're already joined in this contest";
            } else {
                // When every team the user made is already in a contest (say MyTeams 2 and
                // MyContest 2), no team is free to join with, so team creation opens first.
                if (contest.getMyTeams().equals(contest.getMyContest())) {
                    activity.startActivity(new Intent(activity, CreateTeamActivity.class)
                            .putExtra("FixureID", contest.getMsid()).putExtra("team_id", "0").putExtra("insertTEAM", true)
                            .putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "")
                            .putExtra("apply_join", "yes").putExtra("contest_id", 0).putExtra("privatecontestcode", 1));
                } else {
                    activity.startActivity(new Intent(activity, JoinContestWithCodeActivity.class)
                            .putExtra("FixureID", contest.getMsid()).putExtra("contest_id", contest.getContestId())
                            .putExtra("BMCMID", contest.getMcmId()).putExtra("contestCode", contestCode));
                }
                // Returns here so that no toast follows the screen change.
                return;
            }
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        ContestCodeActivity.showError(activity, t);
    }
}
