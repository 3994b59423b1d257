/*
 * Click handler for a confirm button. It dismisses its dialog, shows the activity's progress
 * dialog if one exists, and sends a join-contest-with-code request for the stored fantasy id. The
 * request carries the activity's contest code and the user id read from preferences. The reply is
 * handled asynchronously by a JoinContestCallback bound to the same activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.contest.JoinContestWithCodeActivity;

public class JoinContestClickListener6 implements View.OnClickListener {
    public final JoinContestWithCodeActivity joinContestWithCodeActivity;
    public final AlertDialog dialog;
    public final int fantasyId;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        JoinContestWithCodeActivity joinContestWithCodeActivity = this.joinContestWithCodeActivity;
        int fantasyId1 =this.fantasyId;
            // The progress dialog is optional; if there is none, the request still goes out, just
            // without a loading indicator.
            if (joinContestWithCodeActivity.progressDialog != null) {
                joinContestWithCodeActivity.progressDialog.setMessage("Loading...");
                joinContestWithCodeActivity.progressDialog.setCanceledOnTouchOutside(false);
                joinContestWithCodeActivity.progressDialog.show();
            }

            // The API client is built from two stored preference strings, and each falls back to
            // empty when it is unset.
            ApiService3 api = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
            // The last argument is always 1 here. enqueue returns at once, and the callback runs
            // when the call completes.
            api.joinContestWithCode(joinContestWithCodeActivity.contestCode, PrefsManager.getInstance().getString("user_id", ""), fantasyId1, 1)
                    .enqueue(new JoinContestCallback(joinContestWithCodeActivity));

    }
    public JoinContestClickListener6(JoinContestWithCodeActivity joinContestWithCodeActivity, AlertDialog dialog, int fantasyId) {
        this.joinContestWithCodeActivity = joinContestWithCodeActivity;
        this.dialog = dialog;
        this.fantasyId = fantasyId;
    }
}
