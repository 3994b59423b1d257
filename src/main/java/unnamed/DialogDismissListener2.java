/*
 * A click listener that dismisses the dialog given at construction; the fragment argument is
 * accepted but not stored.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener2(ContestListFragment6 contestListFragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
