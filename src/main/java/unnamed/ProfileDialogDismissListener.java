/*
 * A click listener that closes the dialog passed in at construction; the profile activity argument
 * is accepted but not stored.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.MyProfileActivity;

public class ProfileDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ProfileDialogDismissListener(MyProfileActivity myProfileActivity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
