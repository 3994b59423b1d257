/*
 * Handles a tap in a team-choice dialog. If the contest timer text reads "0 sec left", it shows an
 * out-of-time message and finishes the contest screen. Otherwise it submits a join request with
 * the first team's ctid, or shows "Team not created" when that id is not positive.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.util.List;

public class ContestTeamClickListener implements View.OnClickListener {
    public final ContestCashFragment3 owner;
    public final List teams;
    public final int selectedIndex;
    public final int selectedId;
    public final AlertDialog dialog;

    public ContestTeamClickListener(ContestCashFragment3 owner, List teams, int selectedIndex, int selectedId, AlertDialog dialog) {
        this.owner = owner;
        this.teams = teams;
        this.selectedIndex = selectedIndex;
        this.selectedId = selectedId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
            UiHelpers.setFantasyContestTextColor(owner.contestActivity, R.color.red, "Sorry, you're out of time");
            owner.contestActivity.finish();
        } else {
            // Only the first entry of teams is read, so the list must hold at least one item.
            if (((MatchContestResponse) teams.get(0)).getCtid() > 0)
                ContestCashFragment3.submitJoinRequest(owner, selectedIndex, "" + ((MatchContestResponse) teams.get(0)).getCtid(), selectedId);
            else
                UiHelpers.setFantasyContestTextColor(owner.contestActivity, R.color.red, "Team not created");
        }
        // Reached on every path, including after the activity has been finished.
        dialog.dismiss();
    }
}
