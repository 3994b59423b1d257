package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_general.MyProfileActivity;

/** "Cancel" in the team-name dialog: closes it, the team name stays as it was. */
public class TeamNameCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public TeamNameCancelListener(MyProfileActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
