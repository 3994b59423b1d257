/*
 * Handles a click that asks for a one-time password to be sent to the typed email address. Invalid
 * input shows an orange toast and stops there. Otherwise the activity's progress dialog is shown
 * if there is one, and a generateOtp request is enqueued. Its result goes to ForgotPassCallback
 * along with the activity, both dialogs and the email.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_general.loginregister.LoginActivity;

public class EmailOtpClickListener implements View.OnClickListener {

    public final BaseActivity4 activity;
    public final ProgressDialog progressDialog;
    public final EditText emailField;
    public final AlertDialog dialog;

    public EmailOtpClickListener(SplashHomeActivity activity,
                          EditText emailField,
                          AlertDialog dialog) {

        this.activity = activity;
        // The progress dialog is copied from the activity once, here, so a dialog the activity
        // assigns later is never shown by this listener; the second constructor differs only in
        // the activity type it accepts.
        this.progressDialog = activity.progressDialog;
        this.emailField = emailField;
        this.dialog = dialog;
    }

    public EmailOtpClickListener(LoginActivity activity, EditText emailField, AlertDialog dialog) {
        this.activity = activity;
        this.progressDialog = activity.progressDialog;
        this.emailField = emailField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        String email = emailField.getText().toString().trim();

        if (!ValidationUtils.isValidEmail(email)) {
            ToastUtils.show(
                    "Please enter valid email address",
                    activity.getResources().getColor(R.color.orange_1)
            );
            return;
        }

        // The request uses the email read through UiHelpers, not the string validated above.
        String otpEmail = UiHelpers.getTrimmedText(emailField);

        if (progressDialog != null) {
            progressDialog.setTitle("Generating..");
            progressDialog.setMessage("Please wait while we are generate otp.");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // Both client credentials are read from stored preferences with empty defaults, so a
        // missing key still sends the request.
        ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .generateOtp(otpEmail)
                .enqueue(new ForgotPassCallback(activity, progressDialog, dialog, otpEmail));
    }
}
