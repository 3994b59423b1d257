package unnamed;

import android.content.DialogInterface;

import com.solrerix.bigshot.activity_cw.HomeActivity;

/**
 * "No" on the logout question: closes the question and leaves the user signed in on the home.
 */
public class LogoutNegativeListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public LogoutNegativeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
