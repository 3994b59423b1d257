/*
 * Handles the reply to a join-contest request. It closes the loading dialog while the activity is
 * still alive. On status "OK" it shows the server's message in green and reloads the contest list;
 * otherwise it shows the message in red.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;

public class JoinContestCallback14 implements ApiCallback<JsonResponse> {
    public final ContestListFragment fragment;

    public JoinContestCallback14(ContestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {

        JsonResponse requestResponse = response.body;

        // The finishing check keeps the dismiss call off an activity that is closing; the same
        // guard is used in onFailure.
        if (!this.fragment.activity.isFinishing()
                && this.fragment.loadingDialog != null) {
            this.fragment.loadingDialog.dismiss();
        }
        if (requestResponse != null) {
            boolean status = UiHelpers.equalsFieldValue(requestResponse,"status","OK");

            // The message is read before the status branch, so the body must carry a message field
            // on both the success and the failure outcome.
            String message = requestResponse.get("message").getAsString();
            if (status) {
                UiHelpers.setContestTextColor(fragment.activity,R.color.green_6,message);

                // After a successful join, the contest list is reloaded.
                ContestListFragment.loadContests(fragment);
            } else
                UiHelpers.setContestTextColor(fragment.activity,R.color.red,message);
        } else {
            UiHelpers.setContestTextColor(fragment.activity,R.color.red,"Joined Contest Error.");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {

        if (!this.fragment.activity.isFinishing()
                && this.fragment.loadingDialog != null) {
            this.fragment.loadingDialog.dismiss();
        }
        // Display of the failure is left to a static helper on the list fragment.
        ContestListFragment.showLoadError(fragment, t);
    }

}
