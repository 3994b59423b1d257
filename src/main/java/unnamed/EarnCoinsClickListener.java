package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.activity_general.WatchVideoActivity;

/**
 * "Earn coins" in the coin dialog: closes the dialog and opens the watch-a-video screen.
 */
public class EarnCoinsClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public EarnCoinsClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /** From a home fragment's coin dialog: the fragment's activity opens the screen. */
    public EarnCoinsClickListener(Fragment fragment, AlertDialog dialog) {
        this(fragment.requireActivity(), dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, WatchVideoActivity.class));
    }
}
