/*
 * Click handler for a dialog button. It dismisses the dialog first, then asks ContestCashFragment3
 * to submit a join request with the stored item id, value and code.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class DialogClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int itemId;
    public final int value;
    public final int code;
    public final ContestCashFragment3 owner;
    public DialogClickListener2(ContestCashFragment3 owner,
                                AlertDialog dialog, int id, int value, int code) {
        this.owner = owner;
        this.dialog = dialog;
        this.itemId = id;
        this.value = value;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // value goes through UiHelpers.appendIntAndString with an empty suffix, so the request
        // receives a string rather than an int.
        ContestCashFragment3.submitJoinRequest(owner, this.itemId,
                UiHelpers.appendIntAndString(new StringBuilder(), this.value, ""), this.code);
    }
}
