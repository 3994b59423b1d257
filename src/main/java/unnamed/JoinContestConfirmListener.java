package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * The confirm button of the entry-fee dialog the filtered contest list (ContestListFragment) opens on its
 * return from the team builder (JoinContestCallback6): joins the contest (contestId, its mcmId) with the
 * team just saved (teamId).
 */
public class JoinContestConfirmListener implements View.OnClickListener {
    public final ContestListFragment owner;
    public final AlertDialog dialog;
    public final int contestId;
    public final int mcmId;
    public final int teamId;

    public JoinContestConfirmListener(ContestListFragment owner, AlertDialog dialog, int contestId, int mcmId, int teamId) {
        this.owner = owner;
        this.dialog = dialog;
        this.contestId = contestId;
        this.mcmId = mcmId;
        this.teamId = teamId;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ContestListFragment.submitTeams(owner, contestId, String.valueOf(teamId), mcmId);
    }
}
