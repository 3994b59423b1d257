/*
 * Joins a contest by code with one team when its confirm button is tapped. The click closes the
 * confirm dialog and shows the activity's progress dialog if one exists. It then sends the code
 * typed in ContestCodeActivity's static input, the stored user id and the team id through
 * ApiClient4. The anonymous callback closes the progress dialog again. On status OK it clears the
 * code and finishes the activity; otherwise it shows the server's message, or the error for a
 * failed call.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestCodeActivity;

/**
 * Confirms the pending kabaddi code join with the team just made (KBFE/joinContestWithCode): on
 * "OK" the code is cleared and the code screen closes; otherwise the server's message shows.
 */
public class ContestCodeJoinClickListener implements View.OnClickListener {
    public final ContestCodeActivity activity;
    /**
     * The team sent with the join, fixed when the listener is built.
     */
    public final int teamId;
    public final AlertDialog dialog;

    public ContestCodeJoinClickListener(ContestCodeActivity activity, int teamId, AlertDialog dialog) {
        this.activity = activity;
        this.teamId = teamId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The confirm dialog closes first, before any request, whatever the reply turns out to be.
        dialog.dismiss();
        if (activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        // The client's two credentials come from stored preferences and are empty when unset. The
        // code is read from the input at tap time, so it is the text shown at that moment.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContestWithCode(ContestCodeActivity.contestCodeInput.getText().toString(), PrefsManager.getInstance().getString("user_id", ""), teamId, 1)
                .enqueue(new ApiCallback<JsonResponse>() {
                    @Override
                    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                        if (activity.progressDialog != null) activity.progressDialog.dismiss();
                        JsonResponse body = response.body;
                        if (body == null) {
                            ToastUtils.show("Joined Contest Error.", activity.getResources().getColor(R.color.red));
                        } else if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
                            ToastUtils.show(body.get("message").getAsString());
                            // The input is a static field, so it is cleared explicitly before the
                            // screen closes.
                            ContestCodeActivity.contestCodeInput.setText("");
                            activity.finish();
                        } else {
                            ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(R.color.red));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                        if (activity.progressDialog != null) activity.progressDialog.dismiss();
                        ContestCodeActivity.showError(activity, t);
                    }
                });
    }
}
