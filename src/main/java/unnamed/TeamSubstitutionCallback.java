/*
 * Handles the substitution reply for SubstitutePlayersForTeamActivity. Both outcomes first close
 * the activity's progress dialog, and a failed call is passed to the activity's showError. Any
 * reply other than status OK keeps the screen open.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.SubstitutePlayersForTeamActivity;

/** Reply to a substitution: on success the message shows and the substitute screen closes. */
public class TeamSubstitutionCallback implements ApiCallback<JsonResponse> {
    public final SubstitutePlayersForTeamActivity activity;

    public TeamSubstitutionCallback(SubstitutePlayersForTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        // The body is checked for null before its status field is read.
        if (body != null && UiHelpers.equalsFieldValue(body, "status", "OK")) {
            ToastUtils.show(body.get("message").getAsString());
            activity.finish();
        } else {
            // A refused reply shows the server's message on red; with no body, the fixed text
            // "Substitution Error." is shown instead.
            ToastUtils.show(body != null ? body.get("message").getAsString() : "Substitution Error.",
                    activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        SubstitutePlayersForTeamActivity.showError(activity, t);
    }
}
