package unnamed;

import android.view.View;

import android.app.AlertDialog;

import com.solrerix.bigshot.activity_bs.fantasymp.JoinContestWithCodeActivity;

/**
 * The football join-by-code fee dialog's confirm button: closes the dialog and joins the chosen
 * team (BSCTID) to the contest of the screen's code (FE/joinContestWithCode); JoinContestCallback7
 * handles the reply.
 */
public class CodeJoinClickListener implements View.OnClickListener {
    public final JoinContestWithCodeActivity activity;
    public final AlertDialog dialog;
    public final int teamId;

    public CodeJoinClickListener(JoinContestWithCodeActivity activity, AlertDialog dialog, int teamId) {
        this.activity = activity;
        this.dialog = dialog;
        this.teamId = teamId;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.show();
        }
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContestWithCode(activity.contestCode, PrefsManager.getInstance().getString("user_id", ""), teamId, 1)
                .enqueue(new JoinContestCallback7(activity));
    }
}
