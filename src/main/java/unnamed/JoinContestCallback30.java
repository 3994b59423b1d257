/*
 * Handles the reply to a contest-join request made from a cash-contest fragment. Both callbacks
 * first dismiss the fragment's progress dialog, but only when the host activity is not finishing
 * and a dialog exists. A body whose status is OK shows its message in green, then closes the
 * activity if the shared timer text reads "0 sec left", or otherwise reloads the fragment's first
 * page. Other statuses show the message in red, a missing body shows a fixed red error, and a
 * failed call goes to the fragment's error display.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

public class JoinContestCallback30 implements ApiCallback<JsonResponse> {

    public JoinContestCallback30(ContestCashFragment2 instance) {
        this.instance = instance;
    }

    public final ContestCashFragment2 instance;

    // after callback this code executes
    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse joinModel = response.body;

        if(!instance.contestActivity.isFinishing() && instance.progressDialog != null) {
            instance.progressDialog.dismiss();
        }

        if(joinModel != null) {
            // status comes from comparing the body's status field with OK; the message is read in
            // either case, so both branches can show it.
            boolean status = UiHelpers.equalsFieldValue(joinModel, "status", "OK");
            String message = joinModel.field("message").asString();

            if(status) {
                UiHelpers.setContestTextColor(instance.contestActivity, R.color.green_6, message);
                if(UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                    UiHelpers.setContestTextColor(instance.contestActivity, R.color.red, "Sorry, you're out of time");
                    instance.contestActivity.finish();
                } else {
                    ContestCashFragment2.loadFirstPage(instance);
                }
            } else {
                UiHelpers.setContestTextColor(instance.contestActivity, R.color.red, message);
            }
        } else {
            UiHelpers.setContestTextColor(instance.contestActivity, R.color.red, "Joined Contest Error.");
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if(!instance.contestActivity.isFinishing() && instance.progressDialog != null) {
            instance.progressDialog.dismiss();
        }
        ContestCashFragment2.showError(instance, t);
    }

}
