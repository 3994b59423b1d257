package unnamed;

import android.content.DialogInterface;

/**
 * Team filter of the bowlers' page: 0 all teams, 1 the first team, 2 the second. The choice is kept
 * in MyTeamFragment.initialCount, which every sort reads; the page then sorts again.
 */
public class TeamChoiceListener implements DialogInterface.OnClickListener {
    public final MyTeamBowlFragment owner;

    public TeamChoiceListener(MyTeamBowlFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which < 0 || which > 2) {
            return;
        }
        MyTeamFragment.initialCount = which;
        dialog.dismiss();
        owner.updateSortIcons();
    }
}
