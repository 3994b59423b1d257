package unnamed;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

/**
 * Handles the reply to clearing the whole autopick list: on status OK the list is emptied and
 * the draft details are loaded again. The server message is shown either way.
 */
public class AutopickClearCallback implements ApiCallback<JsonResponse> {
    public final DraftDetailsActivity activity;

    public AutopickClearCallback(DraftDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (body != null) {
            ToastUtils.show(body.get("message").getAsString());
            if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
                if (activity.autoPickAdapter != null) {
                    activity.autoPickAdapter.players.clear();
                    activity.autoPickAdapter.notifyDataSetChanged();
                }
                DraftDetailsActivity.loadDraftDetails(activity);
            }
        } else {
            ToastUtils.show("No records.");
        }
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        DraftDetailsActivity.showErrorToast(activity, t);
    }
}
