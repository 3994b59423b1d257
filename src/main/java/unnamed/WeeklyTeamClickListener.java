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
            WeeklyContestCodeActivity weeklyContestCodeActivity = this.activity;
            String obj = WeeklyContestCodeActivity.contestCodeInput.getText().toString();
            int i = this.teamSize;
            if (weeklyContestCodeActivity.progressDialog != null) {
                weeklyContestCodeActivity.progressDialog.setMessage("Loading...");
                weeklyContestCodeActivity.progressDialog.setCanceledOnTouchOutside(false);
                weeklyContestCodeActivity.progressDialog.show();
            }
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).joinWeeklyContestWithCode(obj, PrefsManager.getInstance().getString("user_id", ""), i, 1).enqueue(new JoinContestResponseCallback(weeklyContestCodeActivity));
        } else {
            ToastUtils.show("Team not created", this.activity.getResources().getColor(R.color.orange_1));
        }
        this.dialog.dismiss();
    }
}
