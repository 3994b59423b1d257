package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * The confirm button of the entry-fee dialog the contest screen (ContestCashFragment2) opens on its
 * return from the team builder (JoinContestCallback33): joins the contest (contestId, its mcmId) with the
 * team just saved (teamId).
 */
public class JoinConfirmListener3 implements View.OnClickListener {
    public final ContestCashFragment2 owner;
    public final AlertDialog dialog;
    public final int contestId;
    public final int mcmId;
    public final int teamId;

    public JoinConfirmListener3(ContestCashFragment2 owner, AlertDialog dialog, int contestId, int mcmId, int teamId) {
        this.owner = owner;
        this.dialog = dialog;
        this.contestId = contestId;
        this.mcmId = mcmId;
        this.teamId = teamId;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ContestCashFragment2.joinContestWithTeams(owner, contestId, String.valueOf(teamId), mcmId);
    }
}
