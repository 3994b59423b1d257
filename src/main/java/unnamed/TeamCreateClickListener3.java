/*
 * Click handler for a dialog that joins a contest with the first team in the list. A positive ctid
 * calls joinContest with the contest id, that ctid as a string and the team id. Otherwise it shows
 * a red "Team not created" message.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;

import java.util.List;

public class TeamCreateClickListener3 implements View.OnClickListener {
    public final ContestListFragment4 owner;
    public final List teams;
    public final int contestId;
    public final int teamId;
    public final AlertDialog dialog;

    public TeamCreateClickListener3(ContestListFragment4 owner, List teams, int contestId, int teamId, AlertDialog dialog) {
        this.owner = owner;
        this.teams = teams;
        this.contestId = contestId;
        this.teamId = teamId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // teams.get(0) throws on an empty list, so the list needs at least one entry.
        if (((ContestInfo2) teams.get(0)).getCtid() > 0) {
            ContestListFragment4.joinContest(owner, contestId, "" + ((ContestInfo2) teams.get(0)).getCtid(), teamId);
        } else {
            UiHelpers.setContestTextColor(owner.activity, R.color.red, "Team not created");
        }
        // The dialog closes in both cases.
        dialog.dismiss();
    }
}
