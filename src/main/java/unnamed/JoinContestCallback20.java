/*
 * Handles the reply to a join-contest request made from ContestListFragment7. It dismisses the
 * fragment's progress dialog first. On an OK status it shows the server message in green and
 * reloads the contests; any other status shows that message in red. A null body shows a fixed
 * error text, and a transport failure is passed to the fragment's showError.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;

public class JoinContestCallback20 implements ApiCallback<JsonResponse> {
    public final ContestListFragment7 fragment;

    public JoinContestCallback20(ContestListFragment7 fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.ApiCallback
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (!this.fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = this.fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        if (body != null) {
            // The status check goes through UiHelpers, while the message is read directly from the
            // body whatever the status is.
            boolean isOk = UiHelpers.equalsFieldValue(body, "status", "OK");
            String message = body.get("message").asString();
            if (isOk) {
                UiHelpers.setBsContestTextColor(this.fragment.activity, R.color.green_6, message);
                // Reload happens only on success, so a rejected join leaves the list as it was.
                ContestListFragment7.loadContests(this.fragment);
                return;
            }
            UiHelpers.setBsContestTextColor(this.fragment.activity, R.color.red, message);
            return;
        }
        UiHelpers.setBsContestTextColor(this.fragment.activity, R.color.red, "Joined Contest Error.");
    }

    @Override // unnamed.ApiCallback
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!this.fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = this.fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        ContestListFragment7.showError(this.fragment, t);
    }
}
