package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

/**
 * Confirm button of the weekly join dialog (JoinContestCallback, one team): closes the dialog and
 * joins the contest with the team of the join check.
 */
public class JoinConfirmListener implements View.OnClickListener {
    public final WeeklyContestFragment fragment;
    public final List<ContestInfo2> teamData;
    public final int contestId;
    public final int wcmId;
    public final AlertDialog dialog;

    public JoinConfirmListener(WeeklyContestFragment fragment, List<ContestInfo2> teamData, int contestId, int wcmId, AlertDialog dialog) {
        this.fragment = fragment;
        this.teamData = teamData;
        this.contestId = contestId;
        this.wcmId = wcmId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.teamList = teamData;
        fragment.joinContest(contestId, wcmId);
    }
}
