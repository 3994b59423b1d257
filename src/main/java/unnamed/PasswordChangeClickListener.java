/*
 * On click, validates the change-password dialog's three fields. When they pass, it sends the
 * change request for the stored user id and closes the dialog. Each failed check shows a single
 * toast and stops. The reply is handled by MyProfileCallback with the profile activity, whose
 * progress dialog is shown first.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.MyProfileActivity;

public class PasswordChangeClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final EditText oldPasswordInput;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final MyProfileActivity activity;

    public PasswordChangeClickListener(MyProfileActivity activity, EditText oldPasswordInput, EditText newPasswordInput, EditText confirmPasswordInput, AlertDialog dialog) {
        this.activity = activity;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String message;
        if (UiHelpers.isEditTextEmpty(this.oldPasswordInput)) {
            message = "Enter Old Password";
        } else if (!UiHelpers.isEditTextEmpty(this.newPasswordInput) && this.newPasswordInput.getText().toString().length() < 6) {
            ToastUtils.show("Password must be more than 6 characters", this.activity.getResources().getColor(R.color.orange_1));
            return;
        } else if (UiHelpers.isEditTextEmpty(this.newPasswordInput)) {
            message = "Enter New Password";
        } else if (UiHelpers.isEditTextEmpty(this.confirmPasswordInput)) {
            message = "Please enter confirm password";
        } else if (this.confirmPasswordInput.getText().toString().equals(this.oldPasswordInput.getText().toString())) {
            message = "Old & New password same";
        } else if (this.confirmPasswordInput.getText().toString().equals(this.newPasswordInput.getText().toString())) {
            String oldPassword = this.oldPasswordInput.getText().toString();
            String newPassword = this.newPasswordInput.getText().toString();
            if (!activity.isFinishing()) {
                ProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.show();
                }
            }
            // The user id falls back to an empty string when none is stored.
            UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).changePassword(PrefsManager.getInstance().getString("user_id", ""), oldPassword, newPassword, 1)
                    .enqueue(new MyProfileCallback(activity));
            // The dialog closes right after the request is enqueued, without waiting for the
            // reply.
            this.dialog.dismiss();
            return;
        } else {
            message = "Password doesn't match";
        }
        ToastUtils.show(message);
    }
}
