/*
 * Click listener that only dismisses the AlertDialog it was built with; the fragment argument is
 * not stored.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(ContestListFragment3 screen, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
