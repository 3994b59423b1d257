/*
 * Handles the save click in a team-name dialog on the profile screen. An empty name shows an
 * orange toast and leaves the dialog open. Otherwise the handler shows the activity's progress
 * dialog, queues a request to add the team name for the stored user, and dismisses the dialog.
 * `TeamNameUpdateCallback` handles the result with the same name.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.MyProfileActivity;

public class CreateTeamClickListener3 implements View.OnClickListener {

    public final MyProfileActivity activity;
    public final EditText teamNameInput;
    public final AlertDialog dialog;

    public CreateTeamClickListener3(MyProfileActivity activity, EditText teamNameInput, AlertDialog dialog) {
        this.activity = activity;
        this.teamNameInput = teamNameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog stays open on this path so that the user can type a name and tap again.
        if(UiHelpers.isEditTextEmpty(teamNameInput)) {
            ToastUtils.show("Please enter team name", activity.getResources().getColor(R.color.orange_1));
        }
        else {
            MyProfileActivity activity = this.activity;
            // The text is read before the dialog is dismissed and is passed to the callback so
            // that the response handler can apply it.
            String teamName = teamNameInput.getText().toString();
            if (!activity.isFinishing()) {
                ProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.show();
                }
            }
            // Preference values that are missing are sent as empty strings; the request runs
            // asynchronously.
            UiHelpers.createApiService("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .addUserTeamName(teamName, PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new TeamNameUpdateCallback(activity, teamName));
            dialog.dismiss();
        }
    }
}
