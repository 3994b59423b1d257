/*
 * Confirm dialog listener whose constructor keeps nothing and whose expansion callback takes no
 * action, so registering it has no effect.
 */
package unnamed;

import com.solrerix.bigshot.activity_kb.fantasymp.PlayerStatisticsActivity;

public class PlayerStatsTabListener implements ConfirmDialog.ConfirmDialogListener {
    public PlayerStatsTabListener(PlayerStatisticsActivity activity) {}

    @Override
    public void onExpansionChanged(ConfirmDialog dialog, boolean isTrue) {
    }
}
