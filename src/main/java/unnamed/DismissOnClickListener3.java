package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the provided {@link android.app.AlertDialog} when the button is clicked.
 */
public class DismissOnClickListener3 implements View.OnClickListener {
    /**
     * Only the dialog is kept; every click dismisses this same instance.
     */
    public final AlertDialog dialog;

    public DismissOnClickListener3(ContestFragment2 host, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
