package unnamed;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

/**
 * Handles a reply that changes the draft (autopick switched on or off, a player drafted): shows
 * the server message and, on status OK, loads the draft details again.
 */
public class DraftLoadCallback implements ApiCallback<JsonResponse> {
    public final DraftDetailsActivity activity;

    public DraftLoadCallback(DraftDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (body != null) {
            ToastUtils.show(body.get("message").getAsString());
            if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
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
