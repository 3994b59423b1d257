package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;

/**
 * The football contest-code screen's confirm button, after a team was made for the contest: joins
 * the team (BSCTID) to the contest of the typed code (FE/joinContestWithCode); JoinContestCallback36
 * shows the reply. The fee dialog closes first.
 */
public class CodeTeamJoinListener implements View.OnClickListener {
    public final ContestCodeActivity activity;
    public final int teamId;
    public final AlertDialog dialog;

    public CodeTeamJoinListener(ContestCodeActivity activity, int teamId, AlertDialog dialog) {
        this.activity = activity;
        this.teamId = teamId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.progressDialog != null) {
            activity.progressDialog.setMessage("Loading...");
            activity.progressDialog.show();
        }
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContestWithCode(ContestCodeActivity.contestCodeInput.getText().toString().trim(),
                        PrefsManager.getInstance().getString("user_id", ""), teamId, 1)
                .enqueue(new JoinContestCallback36(activity));
    }
}
