/*
 * Sends a join-by-code request for the team just saved and turns the reply into a toast. onClick
 * closes the fee dialog, shows the activity's shared progress dialog when one exists, then
 * enqueues the call. Both callbacks dismiss that same progress dialog before handling the result.
 * The code is read from the static codeInput field at click time, so it is whatever the field
 * holds when the button is tapped.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestCodeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * The confirm button of ContestCodeActivity's entry-fee dialog: joins the contest of the entered
 * code with the team the builder just saved (teamId). A join (status "OK") closes the screen with the
 * server's message; a refusal shows the message and keeps it open.
 */
public class JoinConfirmListener2 implements View.OnClickListener {
    public final ContestCodeActivity activity;
    public final int teamId;
    public final AlertDialog dialog;

    public JoinConfirmListener2(ContestCodeActivity activity, int teamId, AlertDialog dialog) {
        this.activity = activity;
        this.teamId = teamId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The progress dialog may be null, so every use of it here and in the callbacks is
        // guarded.
        if (activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        // The two credential strings and the user id come from preferences, and a missing key
        // yields an empty string rather than null. The last argument is always the constant 1.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .joinContestWithCode(ContestCodeActivity.codeInput.getText().toString(),
                        PrefsManager.getInstance().getString("user_id", ""), teamId, 1)
                .enqueue(new ApiCallback<JsonResponse>() {
                    @Override
                    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                        // The dismissal is skipped once the activity is finishing, because the
                        // reply can arrive after the screen has started closing.
                        if (!activity.isFinishing() && activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                        }
                        JsonResponse body = response.body;
                        // A null body has no message to read, so it gets a fixed red toast
                        // instead.
                        if (body == null) {
                            ToastUtils.show("Joined Contest Error.", activity.getResources().getColor(R.color.red));
                        } else if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
                            // Only an "OK" status closes the screen. Any other status shows the
                            // server's message in red and leaves the screen open so the user can
                            // retry.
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
                        // Network or parsing failures go to the activity's static error helper
                        // along with the throwable.
                        ContestCodeActivity.showError(activity, t);
                    }
                });
    }
}
