/*
 * Handles the reply to a join-with-code request. Both outcomes first dismiss the activity's
 * progress dialog if one exists. A failure goes to the activity's error display. An OK status
 * shows the server message and closes both code screens, while any other status or an empty body
 * shows a red toast.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.JoinContestWithCodeActivity;

public class JoinContestCallback5 implements ApiCallback<JsonResponse> {
    public final JoinContestWithCodeActivity activity;

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        if (this.activity.progressDialog != null) {
          this.activity.progressDialog.dismiss();
        }
      JoinContestWithCodeActivity.showRequestError(this.activity, throwable);
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (this.activity.progressDialog != null) {
          this.activity.progressDialog.dismiss();
        }
        if (body != null) {
            // A status of "OK" is the only value treated as success, and the server's message is
            // shown in both the success and failure toasts.
            boolean status = UiHelpers.equalsFieldValue(body, "status", "OK");
            String message = body.get("message").getAsString();
            if (status) {
              ToastUtils.show(message);
              // Clears the shared code input and finishes the code-entry activity through its
              // static instance before finishing this one, which relies on that instance still
              // being set.
              ContestCodeActivity.contestCodeInput.setText("");
              ContestCodeActivity.instance.finish();
              this.activity.finish();
                return;
            }
            ToastUtils.show(message, this.activity.getResources().getColor(R.color.red));
            return;
        }
            ToastUtils.show("Joined Contest Error.", this.activity.getResources().getColor(R.color.red));
    }

    public JoinContestCallback5(JoinContestWithCodeActivity activity) {
        this.activity = activity;
    }
}
