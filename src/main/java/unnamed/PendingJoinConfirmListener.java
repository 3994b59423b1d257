package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Confirm button of the football join dialog (ContestJoinCallback16): joins the contest with the
 * team and BMCMID the dialog was opened for.
 */
public class PendingJoinConfirmListener implements View.OnClickListener {
    public final ContestListFragment3 host;
    public final AlertDialog dialog;
    public final int contestId, teamId, bmcmId;

    public PendingJoinConfirmListener(ContestListFragment3 host, AlertDialog dialog, int contestId, int teamId, int bmcmId) {
        this.host = host;
        this.dialog = dialog;
        this.contestId = contestId;
        this.teamId = teamId;
        this.bmcmId = bmcmId;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ContestListFragment3.joinContest(host, contestId, String.valueOf(teamId), bmcmId);
    }
}
