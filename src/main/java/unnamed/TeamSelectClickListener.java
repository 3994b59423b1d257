/*
 * Handles the confirm click in a team-selection dialog, using only the first item's contest team
 * id. A positive id is submitted through ContestListFragment.submitTeams with the position and
 * contest id. Otherwise a red "Team not created" message is shown, and the dialog is dismissed in
 * both cases.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.solrerix.bigshot.R;

import java.util.List;

public class TeamSelectClickListener implements View.OnClickListener{

    public final ContestListFragment owner;
    public final List items;
    public final int position;
    public final int contestId;
    public final AlertDialog dialog;


    @Override
    public void onClick(View v) {
        // An id of 0 or less means the team does not exist yet.
        if(((ContestInfo2)items.get(0)).getCtid()>0){
            // The id is passed as a decimal string.
            ContestListFragment.submitTeams(owner, position, ""+((ContestInfo2)items.get(0)).getCtid(), contestId);
        }
        else
            UiHelpers.setContestTextColor(owner.activity, R.color.red, "Team not created");
        dialog.dismiss();

    }

    public TeamSelectClickListener(final ContestListFragment owner, final List items, final int position,
                                   final int contestId, final AlertDialog dialog){
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.contestId = contestId;
        this.dialog = dialog;
    }
}
