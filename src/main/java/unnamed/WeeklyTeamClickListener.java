/*
 * Confirm button handler for joining a weekly contest by code. With at least one team, it shows
 * the progress dialog and sends the join request asynchronously, leaving the reply to
 * JoinContestResponseCallback. With none, it only shows a warning toast. The dialog closes in
 * either case.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;

public class WeeklyTeamClickListener implements View.OnClickListener {

    public final WeeklyContestCodeActivity activity;
    public final int teamSize;
    public final AlertDialog dialog;

    public WeeklyTeamClickListener(WeeklyContestCodeActivity activity, int teamSize, AlertDialog dialog) {
        this.activity = activity;
        this.teamSize = teamSize;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.teamSize > 0) {
            String contestCode = WeeklyContestCodeActivity.contestCodeInput.getText().toString();
            if (activity.progressDialog != null) {
                activity.progressDialog.setMessage("Loading...");
                activity.progressDialog.setCanceledOnTouchOutside(false);
                activity.progressDialog.show();
            }
            // The stored credentials and user id default to empty strings when missing. The
            // request carries the team count and a fixed 1, and enqueue returns at once.
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).joinWeeklyContestWithCode(contestCode, PrefsManager.getInstance().getString("user_id", ""), teamSize, 1).enqueue(new JoinContestResponseCallback(activity));
        } else {
            ToastUtils.show("Team not created", this.activity.getResources().getColor(R.color.orange_1));
        }
        // Dismissal runs right after the request is queued, before any reply arrives.
        this.dialog.dismiss();
    }
}
