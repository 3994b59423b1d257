package unnamed;

import android.content.DialogInterface;

/**
 * The side chosen in the "Choose a team" list of a game-week role page (MyTeamBowlFragment2): 0 is all teams,
 * then the week's sides in WeeklyCreateTeamActivity.teamList order.
 */
public class TeamChooserListener implements DialogInterface.OnClickListener {
    public final MyTeamBowlFragment2 owner;

    public TeamChooserListener(MyTeamBowlFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WeeklyTeamSelectionFragment.pageIndex = which;
        dialog.dismiss();
    }
}
