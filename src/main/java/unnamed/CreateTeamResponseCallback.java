/*
 * Handles the server reply to saving a team. It closes the progress dialog, checks the top-level
 * status, then reads the Status code of the first result object to choose the outcome. Code 1
 * means saved: if the builder was opened to join a contest, the new team id is left in a static
 * field of the private-contest, contest-code or main contest screen, and the builder closes. Code
 * 2 shows a green message and closes the builder. Any other code shows an orange toast and keeps
 * the screen open.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class CreateTeamResponseCallback implements ApiCallback<JsonResponse> {
    public final MyTeamCreatedFragment fragment;

    public CreateTeamResponseCallback(MyTeamCreatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) fragment.progressDialog.dismiss();
        if (body != null) {
            // A non-OK top-level status stops here with the server message in red, before the
            // result array is read.
            if (!UiHelpers.equalsFieldValue(body, "status", "OK")) {
                String msg = body.get("message").getAsString();
                ToastUtils.show(msg, fragment.activity.getResources().getColor(R.color.red));
                return;
            }
            // The result array is expected to hold at least one object, and only the first is
            // read.
            JsonResponse result = body.get("result").getAsArray().get(0).getAsObject();
            String status = result.get("Status").getAsString();
            if (status.equalsIgnoreCase("1")) {
                String err_msg = body.get("message").getAsString();
                ToastUtils.show(err_msg);
                int ctid = result.get("CTID").getAsInt();
                // The team id is parked only when the flow was started to join a contest. A
                // positive private-contest value takes priority, then a positive contest code.
                // Otherwise the main contest screen receives the team, contest and mcm ids plus a
                // first-load flag.
                if (CreateTeamActivity.applyToJoin.equalsIgnoreCase("yes")) {
                    if (CreateTeamActivity.privateContest > 0) {
                        CreatePrivateContestFragment2.pendingContestId = ctid;
                    } else if (CreateTeamActivity.privateContestCode > 0) {
                        ContestCodeActivity.pendingJoinAmount = ctid;
                    } else {
                        ContestMainActivity.isFirstLoad = true;
                        ContestMainActivity.pendingTeamId = ctid;
                        ContestMainActivity.pendingContestId = CreateTeamActivity.contestId;
                        ContestMainActivity.pendingMcmId = CreateTeamActivity.mcmId;
                    }
                }
                fragment.activity.finish();
            } else if (status.equalsIgnoreCase("2")) {
                String err_msg = body.get("message").getAsString();
                UiHelpers.setFantasyCreateTeamTextColor(fragment.activity, R.color.green_6, err_msg);
                fragment.activity.finish();
            } else {
                String err_msg = body.get("message").getAsString();
                ToastUtils.show(err_msg, fragment.activity.getResources().getColor(R.color.orange_1));
            }
        } else {
            UiHelpers.setFantasyCreateTeamTextColor(fragment.activity, R.color.red, "Error in Create Team");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) fragment.progressDialog.dismiss();
        int msgColor;
        String msg;
        // Plain IO errors are reported as a connection problem. A socket timeout is also an
        // IOException, but it falls to the generic message. Both messages use red.
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            msgColor = fragment.activity.getResources().getColor(R.color.red);
            msg = "Please check your internet connection..";
        } else {
            msgColor = fragment.activity.getResources().getColor(R.color.red);
            msg = "Oops something went wrong";
        }
        ToastUtils.show(msg, msgColor);
    }
}
