/*
 * Reacts to the join reply for a draft screen. It shows the server's message, reloads the draft
 * details when status is OK, and then dismisses the activity's progress dialog unless the activity
 * is finishing.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

// Handles the response of the join contest request.
public class DraftJoinCallback implements ApiCallback<JsonResponse> {
    public final DraftDetailsActivity activity;

    public DraftJoinCallback(DraftDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse jsonResponse = response.body;
        if (jsonResponse != null) {
            // Joined only when the status field equals "OK"; the message is shown whatever the
            // status.
            boolean isJoined = UiHelpers.equalsFieldValue(jsonResponse, "status", "OK");
            ToastUtils.show(jsonResponse.get("message").getAsString());
            if (isJoined) {
                DraftDetailsActivity.loadDraftDetails(this.activity);
            }
        } else {
            ToastUtils.show("Joined Contest Error.");
        }
        // Runs after both body branches, so the dialog closes whether or not a body arrived.
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        // On failure the dialog is dismissed before the error toast is shown.
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        DraftDetailsActivity.showErrorToast(activity, t);
    }
}
