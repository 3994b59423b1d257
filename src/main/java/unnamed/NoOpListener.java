/*
 * Its onExpansionChanged does nothing, and the fragment given to the constructor is not kept.
 */
package unnamed;

/**
 * Ignores the dialog result.
 */
public class NoOpListener implements ConfirmDialog.ConfirmDialogListener {
    public NoOpListener(PlayerScorecardFragment playerScorecardFragment) {

    }

    @Override
    public void onExpansionChanged(ConfirmDialog dialog, boolean confirm) {
    }
}
