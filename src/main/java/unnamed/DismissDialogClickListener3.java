/*
 * A click listener that dismisses the given AlertDialog. The RegisterProfileActivity passed to the
 * constructor is not kept.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

public class DismissDialogClickListener3 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener3(RegisterProfileActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
