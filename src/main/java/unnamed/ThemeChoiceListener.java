/*
 * Dialog click handler that stores choices 0 to 2 in MyTeamFragment.initialCount, dismisses the
 * dialog and asks the owning fragment to reapply its sort.
 */
package unnamed;

import android.content.DialogInterface;

public class ThemeChoiceListener implements DialogInterface.OnClickListener {
    public final PlayerSelectionFragment owner;

    public ThemeChoiceListener(PlayerSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                MyTeamFragment.initialCount = 0;
                break;
            case 1:
                MyTeamFragment.initialCount = 1;
                break;
            case 2:
                MyTeamFragment.initialCount = 2;
                break;
            default:
                // Any other index, such as a negative button code, returns without dismissing the
                // dialog or re-sorting.
                return;
        }
        dialog.dismiss();
        owner.applySortState();
    }
}
