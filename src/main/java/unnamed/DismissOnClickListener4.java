package unnamed;

import android.view.View;

public class DismissOnClickListener4 implements View.OnClickListener {

    public final AlertDialog2 dialog;

    public DismissOnClickListener4(HomeFragment homeFragment, AlertDialog2 _dialog) {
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
