/*
 * Turns the reply to a football contest join into a coloured message and, on success, reloads the
 * contest list for the tab currently selected.
 */
package unnamed;

import com.solrerix.bigshot.R;

/** Football contest join reply (FE/JoinContests from ContestListFragment3): message, then the list again. */
public class JoinContestCallback22 implements ApiCallback<JsonResponse> {
    public final ContestListFragment3 fragment;

    public JoinContestCallback22(ContestListFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            UiHelpers.setBsContestTextColor(fragment.activity, R.color.red, "Joined Contest Error.");
            return;
        }
        // The status check is computed once and decides both the colour, green or red, and whether
        // to reload. The server's message is shown in either case.
        boolean ok = UiHelpers.equalsFieldValue(body, "status", "OK");
        UiHelpers.setBsContestTextColor(fragment.activity, ok ? R.color.green_6 : R.color.red,
                body.field("message").asString());
        if (ok) {
            ContestListFragment3.loadContests(fragment, fragment.selectedTab);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // Failures are handed to the fragment's error-toast helper together with the throwable.
        ContestListFragment3.showErrorToast(fragment, t);
    }
}
