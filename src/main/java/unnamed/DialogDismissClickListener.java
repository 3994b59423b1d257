/*
 * Click listener for a dialog button: it dismisses the dialog, then asks ContestCashFragment to
 * join the contest with the stored position, label and request code.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final ContestCashFragment owner;
    public final AlertDialog dialog;
    public final int position;
    public final int label;
    public final int requestCode;

    public DialogDismissClickListener(ContestCashFragment owner, AlertDialog dialog,
                                      int position, int label, int requestCode) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
        this.label = label;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // label is passed as its decimal string, so 3 becomes "3"; the dialog is closed before the
        // join starts.
        ContestCashFragment.joinContestWithTeams(this.owner, this.position, this.label + "", this.requestCode);
    }
}
