/*
 * Confirm dialog listener whose constructor ignores the given activity and whose
 * onExpansionChanged is empty, so expansion changes have no effect here.
 */
package unnamed;

import com.solrerix.bigshot.activity_kb.fantasymp.HeadToHeadActivity;

public class HeadToHeadListener implements ConfirmDialog.ConfirmDialogListener
{
    public HeadToHeadListener(final HeadToHeadActivity headToHeadActivity) {
    }
    
    @Override
    public void onExpansionChanged(final ConfirmDialog confirmDialog, final boolean b) {
    }
}
