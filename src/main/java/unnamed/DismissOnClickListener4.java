/*
 * Click listener that dismisses the AlertDialog passed to its constructor whenever the clicked
 * view fires.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DismissOnClickListener4 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissOnClickListener4(HomeFragment homeFragment, AlertDialog _dialog) {
        this.dialog = _dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
