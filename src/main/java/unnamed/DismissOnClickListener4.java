package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

public class DismissOnClickListener4 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissOnClickListener4(HomeFragment homeFragment, AlertDialog _dialog) {
        this.dialog = _dialog;
    }

    /**
     * Any click only dismisses the dialog and takes no other action.
     */
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
