/*
 * Dialog choice listener that records the picked option in a static count on MyTeamFragment,
 * shared by all users of that field. It then closes the dialog and has the owning fragment reapply
 * its sort.
 */
package unnamed;

import android.content.DialogInterface;

public class ChoiceClickListener2 implements DialogInterface.OnClickListener{

    public final MyTeamBatFragment2 owner;

    public ChoiceClickListener2(MyTeamBatFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only indexes 0 to 2 are handled; any other index returns early, leaving the dialog open
        // and the sort untouched.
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
                return;
        }
        dialog.dismiss();
        this.owner.applySortState();
    }
}
