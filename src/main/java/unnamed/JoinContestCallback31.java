/*
 * Handles the result of a join-contest API call for ContestCashFragment3. It first dismisses the
 * fragment's progress dialog unless the activity is finishing, then reports the outcome as a
 * colored message. A response counts as a success only when its status field equals OK. On success
 * the contest list is refreshed, unless the shared timer text already reads "0 sec left", in which
 * case the activity is finished. Transport failures go to the fragment's showLoadError.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

public class JoinContestCallback31 implements ApiCallback<JsonResponse> {
    public final ContestCashFragment3 fragment;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse res = response.body;
        ContestCashFragment3 fragment = this.fragment;
        // The progress dialog is left alone while the activity is finishing.
        if (!fragment.contestActivity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        if (res != null) {
            boolean success = UiHelpers.equalsFieldValue(res, "status", "OK");
            // The message is read before branching and shown in green on success or red otherwise.
            String message = res.get("message").getAsString();
            if (success) {
                UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.green_6, message);
                // The join was accepted, but the displayed countdown shows the deadline has
                // passed, so the user is told and the activity closes instead of refreshing.
                if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, "Sorry, you're out of time");
                    fragment.contestActivity.finish();
                } else {
                    ContestCashFragment3.refreshContestList(fragment);
                }
            } else {
                UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, message);
            }
        } else {
            // A null body means no usable response, reported with a fixed error message.
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, "Joined Contest Error.");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable error) {
        ContestCashFragment3 fragment = this.fragment;
        if (!fragment.contestActivity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        // Runs after the dialog handling, so the progress indicator is gone before the error is
        // shown.
        ContestCashFragment3.showLoadError(fragment, error);
    }

    public JoinContestCallback31(ContestCashFragment3 contestCashFragment3) {
        this.fragment = contestCashFragment3;
    }
}
