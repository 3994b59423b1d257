/*
 * Handles the reply to the join-contest-by-code request for JoinContestWithCodeActivity, and
 * dismisses its progress dialog first on both the response path and the failure path. A body whose
 * status is OK shows the server message and closes both screens. Any other status shows the
 * message in red, and a null body shows a fixed error in red. Request failures go to
 * JoinContestWithCodeActivity.handleFailure.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.JoinContestWithCodeActivity;

public class JoinContestCallback7 implements ApiCallback<JsonResponse> {

    public final JoinContestWithCodeActivity activity;

    public JoinContestCallback7(JoinContestWithCodeActivity joinContestActivity) {
        this.activity = joinContestActivity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse9<JsonResponse> response) {

        JsonResponse joinResponse = response.body;

        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        if (joinResponse != null) {
            if (UiHelpers.equalsFieldValue(joinResponse, "status", "OK")) {

                String message = (joinResponse.getField( "message")).asString();
                ToastUtils.show(message);


                // ContestCodeActivity is reached through static fields, which must still be set
                // here or these calls throw NullPointerException; the code input is emptied before
                // that screen finishes.
                ContestCodeActivity.contestCodeInput.setText("");
                ContestCodeActivity.instance.finish();
                activity.finish();



            } else {

                String message = (joinResponse.getField( "message")).asString();
                ToastUtils.show(message,activity.getResources().getColor(R.color.red));

            }
        } else {
            ToastUtils.show("Joined Contest Error.",activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> apiCall, Throwable t) {

        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        JoinContestWithCodeActivity.handleFailure(activity, t);
    }
}
