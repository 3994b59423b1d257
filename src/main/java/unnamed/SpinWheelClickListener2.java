/*
 * Click handler that dismisses its dialog and then asks the host activity to start
 * SpinWheelActivity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_general.SpinWheelActivity;

public class SpinWheelClickListener2 implements View.OnClickListener {
    public final HomeActivity2 host;
    public final AlertDialog dialog;

    public SpinWheelClickListener2(HomeActivity2 host, AlertDialog dialog) {
        this.dialog = dialog;
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The intent is built from the static HomeActivity2.appContext rather than from the host,
        // so that context has to be set before any click.
        Intent spinwheel = new Intent(HomeActivity2.appContext, SpinWheelActivity.class);
        host.launchActivity(spinwheel);
    }
}
