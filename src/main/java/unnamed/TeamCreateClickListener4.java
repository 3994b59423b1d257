/*
 * Handles a click in a team-choice dialog. When the activity's timer text equals "0 sec left",
 * ignoring case, it shows an out-of-time message and finishes the activity. Otherwise it joins the
 * contest if the first team's ctid is positive, or reports "Team not created". The dialog is
 * dismissed after every branch.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.util.List;

public class TeamCreateClickListener4 implements View.OnClickListener {
    public final ContestCashFragment2 owner;
    public final List teams;
    public final int position;
    public final int teamId;
    public final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setContestTextColor(this.owner.contestActivity, R.color.red, "Sorry, you're out of time");
            this.owner.contestActivity.finish();
        } else if (((ContestInfo2) this.teams.get(0)).getCtid().intValue() > 0) {
            // The ctid is turned into text by concatenation, so ctid 42 is passed as "42", along
            // with the stored position and teamId.
            ContestCashFragment2.joinContestWithTeams(this.owner, this.position, "" + ((ContestInfo2) this.teams.get(0)).getCtid(), this.teamId);
        } else {
            UiHelpers.setContestTextColor(this.owner.contestActivity, R.color.red, "Team not created");
        }
        this.dialog.dismiss();
    }

    public TeamCreateClickListener4(ContestCashFragment2 fragment, List teams, int position, int teamId, AlertDialog dialog) {
        this.owner = fragment;
        this.teams = teams;
        this.position = position;
        this.teamId = teamId;
        this.dialog = dialog;
    }
}
