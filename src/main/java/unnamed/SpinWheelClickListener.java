/*
 * Handles the spin button in a dialog. It closes the dialog, shows the activity's progress dialog
 * when possible, and requests a spin from the API, handing the activity and auth token to
 * SpinWheelCallback for the reply.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.SpinWheelActivity;

public class SpinWheelClickListener implements View.OnClickListener
{
    public final SpinWheelActivity activity;

    public final Dialog dialog;

    public final String authToken;

    public SpinWheelClickListener(SpinWheelActivity activity, Dialog dialog, String authToken)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.authToken = authToken;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();

        // The progress dialog is skipped when the activity is finishing or has none, but the
        // request is still sent.
        if (!activity.isFinishing())
        {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null)
            {
                progressDialog.setMessage("Loading...");
                activity.progressDialog.setCanceledOnTouchOutside(false);
                activity.progressDialog.show();
            }
        }

        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .fetchSpin(1)
                .enqueue(new SpinWheelCallback(activity, authToken));
    }
}
