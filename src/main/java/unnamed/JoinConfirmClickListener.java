package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.activity_cw.weekly.JoinWeeklyContestWithCodeActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;

import java.util.List;

/**
 * Confirm button of a game-week join dialog: closes it and sends the join. From the join-by-code
 * screen (WeeklyContestCodeCallback) the chosen team joins the contest of the code; from the contest
 * screen (JoinContestCallback19) the user's free team of the join check joins that contest.
 */
public class JoinConfirmClickListener implements View.OnClickListener {
    public final JoinWeeklyContestWithCodeActivity codeActivity;
    public final WeeklyContestCashFragment cashFragment;
    public final List<ContestInfo2> checked;
    public final int contestId;
    public final int teamOrMatchId;
    public final AlertDialog dialog;
    /** The kabaddi contest list (ContestJoinCallback12) and its join check, whose CTID is the team to join with. */
    public final ContestListFragment6 contestList;
    public final List<MatchContestResponse> joinCheck;

    public JoinConfirmClickListener(JoinWeeklyContestWithCodeActivity activity, AlertDialog dialog, int teamId) {
        this.codeActivity = activity;
        this.cashFragment = null;
        this.checked = null;
        this.contestId = 0;
        this.teamOrMatchId = teamId;
        this.dialog = dialog;
        this.contestList = null;
        this.joinCheck = null;
    }

    public JoinConfirmClickListener(WeeklyContestCashFragment fragment, List<ContestInfo2> checked, int contestId, int wcmId, AlertDialog dialog) {
        this.codeActivity = null;
        this.cashFragment = fragment;
        this.checked = checked;
        this.contestId = contestId;
        this.teamOrMatchId = wcmId;
        this.dialog = dialog;
        this.contestList = null;
        this.joinCheck = null;
    }

    public JoinConfirmClickListener(ContestListFragment6 fragment, List<MatchContestResponse> joinCheck, int contestId, int kmcmId, AlertDialog dialog) {
        this.codeActivity = null;
        this.cashFragment = null;
        this.checked = null;
        this.contestId = contestId;
        this.teamOrMatchId = kmcmId;
        this.dialog = dialog;
        this.contestList = fragment;
        this.joinCheck = joinCheck;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (contestList != null) {
            Integer team = joinCheck.get(0).getCtid();
            ContestListFragment6.joinWithTeams(contestList, contestId, team == null ? "" : String.valueOf(team), teamOrMatchId);
            return;
        }
        if (cashFragment != null) {
            Integer team = checked.get(0).getWctid();
            WeeklyContestCashFragment.submitTeams(cashFragment, contestId, team == null ? "" : String.valueOf(team), teamOrMatchId);
            return;
        }
        WeeklyContestCodeActivity codeScreen = WeeklyContestCodeActivity.instance;
        if (codeScreen != null && codeScreen.progressDialog != null) {
            codeScreen.progressDialog.setMessage("Loading...");
            codeScreen.progressDialog.show();
        }
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .joinWeeklyContestWithCode(codeActivity.contestCode, PrefsManager.getInstance().getString("user_id", ""), teamOrMatchId, 1)
                .enqueue(new JoinContestResponseCallback(codeScreen));
        codeActivity.finish();
    }
}
