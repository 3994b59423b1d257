package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener2(HomeFragment fragmentHomeBs, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
