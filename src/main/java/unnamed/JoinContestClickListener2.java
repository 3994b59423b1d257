/*
 * Confirm handler that dismisses the dialog, shows a progress dialog and sends a join-by-code
 * request whose result goes to JoinContestCallback5.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.activity_kb.fantasymp.JoinContestWithCodeActivity;

public class JoinContestClickListener2 implements View.OnClickListener {
    public final JoinContestWithCodeActivity activity;
    public final AlertDialog dialog;
    public final int contestId;

    public JoinContestClickListener2(JoinContestWithCodeActivity activity, AlertDialog dialog, int contestId) {
        this.activity = activity;
        this.dialog = dialog;
        this.contestId = contestId;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        JoinContestWithCodeActivity activity = this.activity;
        int contestId = this.contestId;
        ProgressDialog progressDialog = activity.progressDialog;
        // With no progress dialog the request is still sent, just without a loading indicator;
        // when one is shown, touches outside do not dismiss it.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }
        // Missing preference values default to empty strings, so an absent user id is sent as ""
        // rather than failing here; the call is enqueued and the method returns at once.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContestWithCode(activity.contestCode, PrefsManager.getInstance().getString("user_id", ""), contestId, 1)
                .enqueue(new JoinContestCallback5(activity));
    }
}
