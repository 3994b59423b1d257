/*
 * Click listener that dismisses the AlertDialog passed to its constructor each time the view it is
 * attached to is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

public class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(Fragment requireActivity, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
