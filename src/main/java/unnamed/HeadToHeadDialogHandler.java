/*
 * A confirm dialog listener whose constructor ignores the given activity and whose expansion
 * callback does nothing.
 */
package unnamed;

import com.solrerix.bigshot.activity_bs.fantasymp.HeadToHeadActivity;

public class HeadToHeadDialogHandler implements ConfirmDialog.ConfirmDialogListener {
    public HeadToHeadDialogHandler(HeadToHeadActivity activity) {
    }


    @Override
    public void onExpansionChanged(ConfirmDialog dialog,
                               boolean confirmed) {
    }
}
