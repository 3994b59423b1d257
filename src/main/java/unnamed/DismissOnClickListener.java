/*
 * Click listener that dismisses the alert dialog given to its constructor whenever the view it is
 * set on is clicked.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class DismissOnClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissOnClickListener(Activity loginActivity, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
