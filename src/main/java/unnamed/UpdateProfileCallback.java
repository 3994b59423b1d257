/*
 * Continues the registration flow after the profile update request. An OK status starts a second
 * request for the user's record, using credentials kept in preferences, and
 * RegisterProfileCallback handles that reply. Every other outcome closes the progress dialog and
 * shows an error.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

/**
 * Handles the profile update of a new account: on success (status "OK") the user is read back and
 * signed in (RegisterProfileCallback opens the sport chooser); otherwise the server's message shows.
 */
public class UpdateProfileCallback implements ApiCallback<JsonResponse> {
    public final RegisterProfileActivity activity;

    public UpdateProfileCallback(RegisterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        // A missing body ends the flow with a red toast.
        if (body == null) {
            if (!activity.isFinishing() && activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            ToastUtils.show("Profile update Error.", activity.getResources().getColor(R.color.red));
            return;
        }
        // On success the dialog is left open across the follow-up request.
        if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            // The user is fetched by the activity's userId, with the preference strings passed to
            // create.
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                    PrefsManager.getInstance().getString("someStringUC", ""))
                    .getUser(activity.userId, 1)
                    .enqueue(new RegisterProfileCallback(activity));
        } else {
            // Each dismissal in this class checks that the activity is not finishing and that a
            // dialog exists.
            if (!activity.isFinishing() && activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            // The server's message field is shown in orange.
            ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(R.color.orange_1));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        RegisterProfileActivity.showError(activity, t);
    }
}
