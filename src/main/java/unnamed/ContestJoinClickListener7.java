package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

public class ContestJoinClickListener7 implements View.OnClickListener {
    public final MatchData3 contestItem;
    public final MyTeamFragment fragment;

    public ContestJoinClickListener7(MyTeamFragment fragment, MatchData3 contestItem) {
        this.fragment = fragment;
        this.contestItem = contestItem;
    }

    @Override
    public void onClick(View v) {
        MyTeamFragment fragment = this.fragment;
        int ctid = contestItem.getCtid();
        String teamNo = contestItem.getTeamNo();
        String teamName = contestItem.getTeamName();
        if (!fragment.activity.isFinishing()) {
            ProgressDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }
        }
        ApiClient3.create(Prefs.getInstance().getString("someStringH", ""), Prefs.getInstance().getString("someStringUC", ""))
                .joinContest(ContestMainActivity.matchId, String.valueOf(ctid), Prefs.getInstance().getString("user_id", "0"), 1)
                .enqueue(new JoinContestCallback(fragment, ctid, teamNo, teamName));
    }
}
