/*
 * Click handler that closes the given dialog first, then starts SpinWheelActivity from the host
 * fragment, using its activity as the intent's context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_general.SpinWheelActivity;

public class ShowSpinWheelClickListener implements View.OnClickListener {
    public final MatchHomeFragment host;
    public final AlertDialog dialog;

    public ShowSpinWheelClickListener(MatchHomeFragment matchHomeFragment, AlertDialog alertDialog) {
        this.host = matchHomeFragment;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        this.host.startActivity(new Intent(this.host.activity, SpinWheelActivity.class));
    }
}
