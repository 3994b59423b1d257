/*
 * Dismisses the AlertDialog given at construction whenever the view this listener is attached to
 * is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.MyProfileActivity;

public class DismissDialogClickListener2 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener2(MyProfileActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
