/*
 * A ConfirmDialog listener that ignores expansion changes; its fragment argument is never stored.
 */
package unnamed;

public class NoOpStateListener implements ConfirmDialog.ConfirmDialogListener {
    public NoOpStateListener(PlayerScorecardFragment fragment) {
    }

    @Override
    public void onExpansionChanged(ConfirmDialog dialog, boolean isConfirm) {
        // no-op
    }
}
