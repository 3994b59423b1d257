/*
 * Handles the reply to a profile update from MyProfileActivity. It closes the progress dialog
 * unless the activity is finishing, then shows the server message in a toast, green when the
 * status field is "OK" and red otherwise. Only on success are the chosen avatar and full name
 * saved to preferences. A failed call passes the error to showError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.MyProfileActivity;

public class ProfileUpdateCallback implements ApiCallback<JsonResponse> {
    public final MyProfileActivity activity;
    public ProfileUpdateCallback(MyProfileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse resp = response.body;
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        // A null body does nothing beyond closing the dialog.
        if (resp != null) {
            boolean success = UiHelpers.equalsFieldValue(resp, "status", "OK");
            String msg = resp.get("message").getAsString();
            int color;
            if (success) {
                color = activity.getResources().getColor(R.color.green_6);
                ToastUtils.show(msg, color);
                // avatarIndex counts from zero but file names from one, so index 2 stores
                // "avatar_3.png".
                PrefsManager.getInstance().putString("user_profile",
                        UiHelpers.newStringBuilderWith("avatar_").append(activity.avatarIndex + 1).append(".png").toString());
                // The name is read from the edit field when the reply arrives, so it holds
                // whatever the field contains at that moment.
                PrefsManager.getInstance().putString("full_name", activity.fullNameEdit.getText().toString());
            } else {
                color = activity.getResources().getColor(R.color.red);
                ToastUtils.show(msg, color);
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
        MyProfileActivity.showError(activity, t);
    }
}
