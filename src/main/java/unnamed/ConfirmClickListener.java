/*
 * Click handler for a confirmation dialog. It closes the dialog and then submits a contest entry
 * through ContestFragment with the stored values, turning label into text first.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final ContestFragment owner;
    public final AlertDialog dialog;
    public final int firstValue;
    public final int label;
    public final int thirdValue;
     public ConfirmClickListener(ContestFragment owner, AlertDialog dialog, int firstValue, int label, int thirdValue) {
         this.owner = owner;
         this.dialog = dialog;
        this.firstValue = firstValue;
        this.label = label;
        this.thirdValue=thirdValue;

    }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // label reaches submitContestEntry as the string built by appendIntAndString with an empty
        // suffix.
        ContestFragment.submitContestEntry(this.owner, this.firstValue, UiHelpers.appendIntAndString(new StringBuilder(), label, ""),thirdValue);
    }
}
