/*
 * Closes the AlertDialog it was built with each time the attached view is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class DismissClickListener5 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener5(ContestListFragment7 fragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
