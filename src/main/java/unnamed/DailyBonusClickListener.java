/*
 * Click handler that closes a dialog and then opens the daily bonus screen from the given
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.activity_general.DailyBonusActivity;

public class DailyBonusClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public DailyBonusClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /** From a home fragment's coin dialog: the fragment's activity opens the screen. */
    public DailyBonusClickListener(Fragment fragment, AlertDialog dialog) {
        // requireActivity throws if the fragment is not attached, so build this listener only
        // while the fragment is attached. The activity is taken once, at construction.
        this(fragment.requireActivity(), dialog);
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the new screen starts, so it does not stay open over the
        // caller's window.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DailyBonusActivity.class));
    }
}
