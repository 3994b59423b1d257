package unnamed;

import com.solrerix.bigshot.activity_cw.weekly.WeeklyPlayersPointActivity;

/**
 * Listener of a match's points panel on the weekly player screen (WeeklyPlayersPointActivity): the
 * panels open and close on their own (ExpandableGroup keeps one open), nothing else changes.
 */
public class WeeklyPlayersPointListener implements ConfirmDialog.ConfirmDialogListener {

    public WeeklyPlayersPointListener(WeeklyPlayersPointActivity activity) {
    }

    @Override
    public void onExpansionChanged(ConfirmDialog panel, boolean expanded) {
    }
}
