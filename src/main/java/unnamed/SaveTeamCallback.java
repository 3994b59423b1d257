package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestCodeActivity;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Handles the reply to saving a cricket team. Status 1 (a new team) hands the team id on when the
 * builder was opened to join a contest (a private contest, a contest code, or a contest of the
 * list, which ContestListFragment4 joins on resume) and closes the builder; Status 2 (an edited
 * team) closes it with the message; anything else keeps it open and shows the message.
 */
public class SaveTeamCallback implements ApiCallback<JsonResponse> {
    public final TeamCreatedFragment fragment;

    public SaveTeamCallback(TeamCreatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        CreateTeamActivity activity = fragment.activity;
        if (!activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            UiHelpers.setCreateTeamTextColor(activity, R.color.red, "Error in Create Team");
            return;
        }
        String message = body.get("message").getAsString();
        if (!UiHelpers.equalsFieldValue(body, "status", "OK")) {
            ToastUtils.show(message, activity.getResources().getColor(R.color.red));
            return;
        }
        JsonResponse result = body.get("result").getAsArray().get(0).getAsObject();
        String status = result.get("Status").getAsString();
        if (status.equalsIgnoreCase("1")) {
            ToastUtils.show(message);
            int teamId = result.get("CTID").getAsInt();
            if (CreateTeamActivity.applyToJoin != null && CreateTeamActivity.applyToJoin.equalsIgnoreCase("yes")) {
                if (CreateTeamActivity.privateContest > 0) {
                    PrivateContestFragment3.pendingContestId = teamId;
                } else if (CreateTeamActivity.privateContestCode > 0) {
                    ContestCodeActivity.pendingJoinIndex = teamId;
                } else {
                    ContestMainActivity.contestFlag = true;
                    ContestMainActivity.pendingTeamId = teamId;
                    ContestMainActivity.pendingContestId = CreateTeamActivity.contestId;
                    ContestMainActivity.pendingMcmId = CreateTeamActivity.mcmId;
                }
            }
            activity.finish();
        } else if (status.equalsIgnoreCase("2")) {
            UiHelpers.setCreateTeamTextColor(activity, R.color.green_6, message);
            activity.finish();
        } else {
            ToastUtils.show(message, activity.getResources().getColor(R.color.orange_1));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        CreateTeamActivity activity = fragment.activity;
        if (!activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        String message = throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)
                ? "Please check your internet connection.." : "Oops something went wrong";
        ToastUtils.show(message, activity.getResources().getColor(R.color.red));
    }
}
