package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_general.DailyBonusActivity;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;

/**
 * Closes the dialog and opens the daily bonus screen.
 */
public class DailyBonusClickListener implements View.OnClickListener {
    public final SplashSportsActivity activity;
    public final AlertDialog dialog;

    public DailyBonusClickListener(SplashSportsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before navigating, so the dialog is not left on the splash screen behind the
        // new activity.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DailyBonusActivity.class));
    }
}
