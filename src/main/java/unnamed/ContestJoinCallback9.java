/*
 * Both callbacks first dismiss the chooser's progress dialog unless its activity is finishing.
 */
package unnamed;

import com.solrerix.bigshot.R;

/**
 * Reply of the weekly join sent from the team chooser (SwitchTeamFragment2, FE/WeeklyJoinContests):
 * shows the server's message; after a join the chooser closes, back to the contest it came from.
 */
public class ContestJoinCallback9 implements ApiCallback<JsonResponse> {
    public final SwitchTeamFragment2 owner;

    public ContestJoinCallback9(SwitchTeamFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (!owner.contestActivity.isFinishing() && owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        // A reply with no body gets a fixed error text instead of a server message.
        if (body == null) {
            UiHelpers.setWeeklyContestTextColor(owner.contestActivity, R.color.red, "Joined Contest Error.");
            return;
        }
        // A reply without a message key still runs through, with an empty text.
        String message = body.has("message") ? body.get("message").getAsString() : "";
        // Only a status of "OK" counts as success; onBackPressed then pops the chooser.
        if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            UiHelpers.setWeeklyContestTextColor(owner.contestActivity, R.color.green_6, message);
            owner.contestActivity.onBackPressed();
        } else {
            UiHelpers.setWeeklyContestTextColor(owner.contestActivity, R.color.red, message);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!owner.contestActivity.isFinishing() && owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        // Failures show only a generic toast; the chooser stays open for another try.
        ToastUtils.show("Oops something went wrong", owner.contestActivity.getResources().getColor(R.color.red));
    }
}
