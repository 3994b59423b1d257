/*
 * Handles the reply to a team-name update on the profile screen. The activity's progress dialog is
 * dismissed first when possible. On status "OK" the submitted name goes into the edit field and
 * the prefs key user_team_name, and the field is locked. Otherwise the server message or a generic
 * error is toasted, and failures go to MyProfileActivity.showError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.MyProfileActivity;

/**
 * Answer to saving the team name: on status "OK" the name shows in the profile, is kept in the
 * prefs and can no longer be changed (as for a profile whose team name was already set).
 */
public class TeamNameUpdateCallback implements ApiCallback<JsonResponse> {
    public final MyProfileActivity activity;
    /**
     * This is the name sent with the request. It, not any value in the reply, is what gets shown
     * and stored.
     */
    public final String teamName;

    public TeamNameUpdateCallback(MyProfileActivity activity, String teamName) {
        this.activity = activity;
        this.teamName = teamName;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
        } else if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            activity.teamNameEdit.setText(teamName);
            PrefsManager.getInstance().putString("user_team_name", teamName);
            // Focus, click and enabled are all turned off so the field can't be edited again, and
            // the gray text marks it read-only.
            activity.teamNameEdit.setFocusable(false);
            activity.teamNameEdit.setClickable(false);
            activity.teamNameEdit.setEnabled(false);
            activity.teamNameEdit.setTextColor(activity.getResources().getColor(R.color.gray_3));
            ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(R.color.green_6));
        } else {
            // A refused name leaves the field editable, so another name can be submitted.
            ToastUtils.show(body.get("message").getAsString(), activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        MyProfileActivity.showError(activity, t);
    }
}
