/*
 * Click handler that closes its dialog and then starts SpinWheelActivity from the given activity.
 * The fragment constructor calls requireActivity, so it must be built while the fragment is
 * attached, or it throws IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.activity_general.SpinWheelActivity;

public class SpinWheelDialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public SpinWheelDialogClickListener(final Activity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /** From a home fragment's coin dialog: the fragment's activity opens the screen. */
    public SpinWheelDialogClickListener(Fragment fragment, AlertDialog dialog) {
        this(fragment.requireActivity(), dialog);
    }
    @Override
    public void onClick(View v) {
        // The dialog is closed before the new screen starts.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, SpinWheelActivity.class));
    }
}
