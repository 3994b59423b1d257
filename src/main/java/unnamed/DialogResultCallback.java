/*
 * Handles the reply to creating a kabaddi private contest. The progress dialog is dismissed unless
 * the activity is finishing, and a null body shows "No records.". The server message is then shown
 * in green on an "OK" status and in red otherwise. Failures go to the fragment's showError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

/**
 * Result of creating a kabaddi private contest (KBFE/CreatePrivateContest) from
 * CreatePrivateContestFragment2: shows the server's message and, on success, leaves the create
 * screen (or finishes once the match has started). The match header values are kept with it.
 */
public class DialogResultCallback implements ApiCallback<JsonResponse> {

    public final CreatePrivateContestFragment2 fragment;
    public final String teamName1, teamName2, teamImage1, teamImage2, scoreH, scoreU1, scoreU2;

    public DialogResultCallback(CreatePrivateContestFragment2 fragment, String teamName1, String teamName2,
                                String teamImage1, String teamImage2, String scoreH, String scoreU1, String scoreU2) {
        this.fragment = fragment;
        this.teamName1 = teamName1;
        this.teamName2 = teamName2;
        this.teamImage1 = teamImage1;
        this.teamImage2 = teamImage2;
        this.scoreH = scoreH;
        this.scoreU1 = scoreU1;
        this.scoreU2 = scoreU2;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        // Dismissing the dialog is skipped once the activity is finishing, since its window may
        // already be going away.
        if (!fragment.contestActivity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (body == null) {
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, "No records.");
            return;
        }
        // The message is read before the status check so both branches show the server's own text;
        // the reply must carry a message field.
        String message = body.field("message").asString();
        if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.green_6, message);
            // Even after success, a countdown that has reached "0 sec left" adds a red notice and
            // finishes the activity instead of only leaving the create screen.
            if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, "Sorry, you're out of time");
                fragment.contestActivity.finish();
            } else {
                fragment.contestActivity.onBackPressed();
            }
        } else {
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, message);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!fragment.contestActivity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // The progress dialog is dismissed before the error toast, under the same finishing check
        // as for a response.
        CreatePrivateContestFragment2.showError(fragment, t);
    }
}
