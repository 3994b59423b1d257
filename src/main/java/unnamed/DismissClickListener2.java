/*
 * Click handler that dismisses the alert dialog it was built with, each time the view is clicked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener2(HomeFragment fragmentHomeBs, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
