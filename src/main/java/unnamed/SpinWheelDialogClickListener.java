package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_general.SpinWheelActivity;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;

public class SpinWheelDialogClickListener implements View.OnClickListener {
    public final SplashSportsActivity activity;
    public final AlertDialog dialog;
    public SpinWheelDialogClickListener(final SplashSportsActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, SpinWheelActivity.class));
    }
}
