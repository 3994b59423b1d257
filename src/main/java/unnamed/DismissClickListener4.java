/*
 * Dialog item listener that stores the clicked index in WeeklyTeamSelectionFragment's static
 * pageIndex, dismisses the dialog and refreshes the sort icons.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener4 implements DialogInterface.OnClickListener {
    public final MyTeamBatFragment myTeamBatFragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WeeklyTeamSelectionFragment.pageIndex =which;
        dialog.dismiss();
        // Runs after pageIndex has been written, so the icon update sees the new choice.
        myTeamBatFragment.updateSortIcons();
    }
    public DismissClickListener4(MyTeamBatFragment myTeamBatFragment) {
        this.myTeamBatFragment = myTeamBatFragment;
    }

}
