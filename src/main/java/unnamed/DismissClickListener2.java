package unnamed;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {
    public final AlertDialog2 dialog;

    public DismissClickListener2(HomeFragment fragmentHomeBs, AlertDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
