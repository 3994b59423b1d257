/*
 * Runs when the server answers a removal request. Each reply with a body first shows its message
 * as a toast, then acts on the status. The progress dialog is closed on every path (OK, other
 * status, no body, or failure) unless the activity is finishing.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;

/**
 * Handles the reply to removing one player from the autopick list: on status OK the row at
 * position leaves the list and the draft details are loaded again.
 */
public class DraftCallback implements ApiCallback<JsonResponse> {
    public final DraftDetailsActivity activity;
    public final int position;

    public DraftCallback(DraftDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (body != null) {
            ToastUtils.show(body.get("message").getAsString());
            if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
                PlayerDraftAdapter adapter = activity.autoPickAdapter;
                // If the list no longer has a row at position, for example position 5 in a 5-row
                // list, nothing is removed and only the reload runs.
                if (adapter != null && position < adapter.players.size()) {
                    adapter.players.remove(position);
                    adapter.notifyDataSetChanged();
                }
                // The reload runs whether or not a row was removed, so the screen follows the
                // server either way.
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
