package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/** "No" on the logout question: closes the question, the user stays signed in. */
public class LogoutCancelListener implements DialogInterface.OnClickListener {

    public LogoutCancelListener(Activity activity) {
    }

    public LogoutCancelListener(Fragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
