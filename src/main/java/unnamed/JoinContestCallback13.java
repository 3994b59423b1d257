/*
 * Handles the join-contest reply for a ContestFragment2. On both response and failure it first
 * dismisses the fragment's progress dialog if there is one. A response shows the server message,
 * in red when the status is not OK, and then calls onJoinFinished. A failure is passed to
 * handleFailure.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;

public class JoinContestCallback13 implements ApiCallback<JsonResponse> {
    public final ContestFragment2 fragment;

    public JoinContestCallback13(ContestFragment2 contestFragment) {
        this.fragment = contestFragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        JsonResponse responseBody = response.body;
        if (responseBody != null) {
            // Only a status equal to "OK" shows the message in the default style. Any other value
            // shows it in red.
            boolean isResponseOk = UiHelpers.equalsFieldValue(responseBody, "status", "OK");
            String respMessage = responseBody.get("message").getAsString();
            if (isResponseOk) {
                ToastUtils.show(respMessage);
            } else {
                ToastUtils.show(respMessage, this.fragment.getResources().getColor(R.color.red));
            }
        } else {
            // A null body means no parsed reply, so a fixed error text is shown instead of a
            // server message.
            ToastUtils.show("Joined Contest Error.", this.fragment.getResources().getColor(R.color.red));
        }
        // Runs after the toast for every response, whether or not it had a body.
        ContestFragment2.onJoinFinished(this.fragment);
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable th) {
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ContestFragment2.handleFailure(this.fragment, th);
    }
}
