/*
 * Click handler that dismisses a given dialog; the activity passed to the constructor is not
 * stored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.SpinWheelActivity;

public class DismissClickListener6 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener6(SpinWheelActivity spinWheelActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
