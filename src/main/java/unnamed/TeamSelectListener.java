package unnamed;

import android.content.DialogInterface;

/**
 * The side chosen in the "Choose a team" list of a game-week role page (MyTeamWkFragment): 0 is all teams,
 * then the week's sides in WeeklyCreateTeamActivity.teamList order.
 */
public class TeamSelectListener implements DialogInterface.OnClickListener {
    public final MyTeamWkFragment owner;

    public TeamSelectListener(MyTeamWkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WeeklyTeamSelectionFragment.pageIndex = which;
        dialog.dismiss();
        owner.updateSortIndicators();
    }
}
