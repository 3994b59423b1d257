/*
 * The constructor ignores the fragment passed in, and the expansion callback does nothing, for
 * callers that need a ConfirmDialogListener without reacting to it.
 */
package unnamed;

/**
 * A no-op listener.
 */
public class NoOpStateListener2 implements ConfirmDialog.ConfirmDialogListener {
    public NoOpStateListener2(DraftScheduleFragment Draftschedulefragmebt) {

    }

    @Override
    public void onExpansionChanged(ConfirmDialog state, boolean popSelected) {
    }
}
