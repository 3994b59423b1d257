/*
 * On click, closes the fee dialog, shows progress and sends the join request with the screen's
 * contestCode, the stored user id and teamId. An anonymous callback handles the reply inline.
 * Preference values default to empty strings when unset.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.JoinContestWithCodeActivity;

/**
 * The confirm button of JoinContestWithCodeActivity's entry-fee dialog: joins the contest of the
 * code with the chosen team (FE/joinContestWithCode). A join (status "OK") closes the screen with
 * the server's message; a refusal shows the message.
 */
public class CodeJoinConfirmListener implements View.OnClickListener {
    public final JoinContestWithCodeActivity activity;
    public final AlertDialog dialog;
    public final int teamId;

    public CodeJoinConfirmListener(JoinContestWithCodeActivity activity, AlertDialog dialog, int teamId) {
        this.activity = activity;
        this.dialog = dialog;
        this.teamId = teamId;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The progress dialog may be null; when present it is reused with a "Loading..." message
        // and dismissed in either callback.
        if (activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.show();
        }
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .joinContestWithCode(activity.contestCode, PrefsManager.getInstance().getString("user_id", ""), teamId, 1)
                .enqueue(new ApiCallback<JsonResponse>() {
                    @Override
                    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                        // Dismissing is skipped while the activity is finishing.
                        if (!activity.isFinishing() && activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                        }
                        JsonResponse body = response.body;
                        // A missing body shows a generic join error and leaves the screen open for
                        // another try.
                        if (body == null) {
                            ToastUtils.show("Joined Contest Error.", activity.getResources().getColor(R.color.red));
                        } else if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
                            ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(R.color.green_6));
                            activity.finish();
                        } else {
                            ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(R.color.red));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                        if (!activity.isFinishing() && activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                        }
                        // Network failures go to the activity's own showError with the throwable.
                        JoinContestWithCodeActivity.showError(activity, t);
                    }
                });
    }
}
