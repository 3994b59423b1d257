/*
 * Click listener bound to one AlertDialog at construction; any view it is set on closes that
 * dialog when clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

// Dismisses the given alert dialog on click
public class DialogDismissListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener3(AuctionSeriesFragment2 owner, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
