/*
 * Handles the reply to a draft delete request for a draft details screen. It toasts the server
 * message, and on status OK clears the auto-pick player list and reloads the draft details. After
 * a reply or a failure, the progress dialog is dismissed only while the activity is not finishing.
 * Failures also show an error toast.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

public class DraftDeleteCallback implements ApiCallback<JsonResponse> {
    public final DraftDetailsActivity activity;

    public DraftDeleteCallback(DraftDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> apiResponse) {
        JsonResponse response = apiResponse.body;
        if (response != null) {
            boolean ok;
            ok = UiHelpers.equalsFieldValue(response, "status", "OK");
            ToastUtils.show(response.get("message").asString());
            if (ok) {
                // The auto-pick list is emptied and its adapter refreshed before the details are
                // reloaded.
                activity.autoPickAdapter.players.clear();
                activity.autoPickAdapter.notifyDataSetChanged();
                DraftDetailsActivity.loadDraftDetails(activity);
            }
        } else {
            ToastUtils.show("No records.");
        }
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        DraftDetailsActivity.showErrorToast(activity, t);
    }
}
