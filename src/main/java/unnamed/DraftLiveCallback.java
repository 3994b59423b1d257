package unnamed;

import com.solrerix.bigshot.activity_cw.draft.DraftLiveActivity;

/**
 * Handles the result of a draft action. It reloads the draft, shows the server message and
 * dismisses the progress dialog.
 */
public class DraftLiveCallback implements ApiCallback<JsonResponse> {
    public final DraftLiveActivity activity;
    public DraftLiveCallback(DraftLiveActivity draftLiveActivity) {
        this.activity = draftLiveActivity;
    }
    /**
     * Handles the response of the API call.
     * Reloads the draft data, shows the returned message and dismisses the progress dialog.
     * @param apiCall       The original API call that resulted in this response.
     * @param apiResponse   The API response.
     */
    @Override
    public void onResponse(ApiCall<JsonResponse> apiCall, ApiResponse9<JsonResponse> apiResponse) {
        JsonResponse jsonResponse = apiResponse.body;
        if (jsonResponse != null) {
            // The reload runs for any non-null body, whatever its status.
            activity.loadDraftData();
            String status = jsonResponse.get("status").getAsString();
            "OK".equals(status);
            // The message is shown regardless of status. The body must contain both keys.
            String message = jsonResponse.get("message").getAsString();
            ToastUtils.show(message);
        }
        // Skips dismissing when the activity is finishing. The dialog may also never have been
        // created.
        if(!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
    }
    /**
     * Handles the failure of the API call.
     * Dismisses the progress dialog and reports the error.
     * @param apiCall  The API call that failed.
     * @param t        The throwable representing the failure.
     */
    @Override
    public void onFailure(ApiCall<JsonResponse> apiCall, Throwable t) {
        if(!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        // The error is reported even when the activity is finishing.
        DraftLiveActivity.showErrorToast(activity,t);
    }
}
