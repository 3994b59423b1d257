/*
 * Stores a three-option dialog choice (0, 1 or 2) in the shared static
 * MyTeamFragment.initialCount, then closes the dialog and makes the fragment refresh its sort
 * icons.
 */
package unnamed;

import android.content.DialogInterface;

public class ChoiceClickListener implements DialogInterface.OnClickListener {

    public final WicketKeeperSelectFragment listener;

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
            // Any other index returns early, leaving the dialog open and the count unchanged.
            default:
                return;
        }
        dialog.dismiss();
        listener.refreshSortIcons();
    }

    public ChoiceClickListener(final WicketKeeperSelectFragment listener) {
        this.listener = listener;
    }
}
