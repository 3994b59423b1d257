/*
 * Processes the reply to a game-week team save. The progress dialog is dismissed first, then a
 * missing body or a non-OK status is reported and the screen stays open. On success the first
 * result row tells a new team (Status "1") from any other status. A new team built during a join
 * stores its WCTID in one static hand-off target, picked by WeeklyCreateTeamActivity's static join
 * fields, before the activity finishes.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Reply of the game-week team save (FE/CreatWeeklyUserTeam, result [{Status 1 new | 2 edited,
 * WCTID}]). A new team made to join a contest hands its id on to the screen that resumes the join:
 * a private contest (PrivateContestFragment2.pendingContestId), a contest code
 * (WeeklyContestCodeActivity.pendingConfirmation) or the contest list (WeeklyContestActivity's
 * isContestResume with contest id, team id and WCMID in pendingContestId, pendingTeamId, pendingWcmId, as
 * WeeklyContestCashFragment and ContestListFragment5 read them).
 */
public class TeamCreateCallback implements ApiCallback<JsonResponse> {
    public final WeeklyTeamCreatedFragment fragment;

    public TeamCreateCallback(WeeklyTeamCreatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        WeeklyCreateTeamActivity activity = fragment.activity;
        // The dialog is skipped when the activity is already finishing or no dialog exists.
        if (!activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            UiHelpers.setWeeklyCreateTeamTextColor(activity, R.color.red, "Error in Create Team");
            return;
        }
        // message falls back to an empty string when the key is absent, so both toast branches
        // have text to show.
        String message = body.has("message") ? body.get("message").getAsString() : "";
        // Any status other than "OK" shows a red toast and leaves the activity open, so the user
        // can retry.
        if (!UiHelpers.equalsFieldValue(body, "status", "OK")) {
            ToastUtils.show(message, activity.getResources().getColor(R.color.red));
            return;
        }
        // Only the first element of the result array is read.
        JsonResponse result = body.get("result").getAsArray().get(0).getAsObject();
        String status = result.get("Status").getAsString();
        // Any value other than "1", such as "2", takes the else branch: the message shows in green
        // and the activity finishes without a hand-off.
        if (status.equals("1")) {
            ToastUtils.show(message);
            int teamId = result.get("WCTID").getAsInt();
            // The literal is the receiver, so a null applyToJoin gives false, and "YES" matches as
            // well as "yes".
            if ("yes".equalsIgnoreCase(WeeklyCreateTeamActivity.applyToJoin)) {
                // Precedence is private contest, then contest code, then contest list. For
                // example, privateContest 5 with privateContestCode 3 sends the id only to
                // PrivateContestFragment2.
                if (WeeklyCreateTeamActivity.privateContest > 0) {
                    PrivateContestFragment2.pendingContestId = teamId;
                } else if (WeeklyCreateTeamActivity.privateContestCode > 0) {
                    WeeklyContestCodeActivity.pendingConfirmation = teamId;
                } else {
                    WeeklyContestActivity.isContestResume = true;
                    WeeklyContestActivity.pendingContestId = WeeklyCreateTeamActivity.contestId;
                    WeeklyContestActivity.pendingTeamId = teamId;
                    WeeklyContestActivity.pendingWcmId = WeeklyCreateTeamActivity.weeklyMatchId;
                }
            }
            // The hand-off fields are written before finish, so they are already set when the
            // earlier screen comes back.
            activity.finish();
        } else {
            UiHelpers.setWeeklyCreateTeamTextColor(activity, R.color.green_6, message);
            activity.finish();
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        WeeklyCreateTeamActivity activity = fragment.activity;
        if (!activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // Only an IOException that is not a timeout counts as a connection problem. Timeouts and
        // every other Throwable get the generic text.
        String message = t instanceof IOException && !(t instanceof SocketTimeoutException)
                ? "Please check your internet connection.." : "Oops something went wrong";
        ToastUtils.show(message, activity.getResources().getColor(R.color.red));
    }
}
