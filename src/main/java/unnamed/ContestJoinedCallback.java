/*
 * Handles the reply to a football join sent from ContestListFragment7. It closes the progress
 * dialog, shows the server's message in green on status OK and in red otherwise, and reloads only
 * after a successful join.
 */
package unnamed;

import com.solrerix.bigshot.R;

/** Football join reply (FE/JoinContests) on the filtered list ContestListFragment7: the message, then the list again. */
public class ContestJoinedCallback implements ApiCallback<JsonResponse> {
    public final ContestListFragment7 fragment;

    public ContestJoinedCallback(ContestListFragment7 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        // The dialog is dismissed only while the activity is still alive, so a reply that arrives
        // late does not touch a window that is being torn down.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "Joined Contest Error.");
            return;
        }
        // The status must be exactly the text OK; any other value counts as a failure and skips
        // the reload.
        boolean ok = UiHelpers.equalsFieldValue(body, "status", "OK");
        UiHelpers.setBsContestTextColor(fragment.activity, ok ? R.color.green_6 : R.color.red,
                body.field("message").asString());
        if (ok) {
            ContestListFragment7.loadContests(fragment);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // A transport failure shows no server message; showError receives the throwable instead.
        ContestListFragment7.showError(fragment, t);
    }
}
