package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.loginregister.LoginActivity;

public class DismissOnClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    /**
     * The activity argument is not kept. Only the dialog is held, and any click dismisses it.
     */
    public DismissOnClickListener(LoginActivity loginActivity, AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
