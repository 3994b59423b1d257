package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The kabaddi points screen's rows: MatchPlayerPointsAdapter's (name, points, selection share,
 * picture). The kabaddi screen handles no row tap, so a tap does nothing unless the listener
 * overrides onPlayerClick.
 */
public class PlayerPointsAdapter2 extends MatchPlayerPointsAdapter {
    public interface OnPlayerClickListener extends MatchPlayerPointsAdapter.Listener {
        @Override
        default void onPlayerClick(MatchPlayerInfo player) {
        }
    }

    public PlayerPointsAdapter2(Context context, List<MatchPlayerInfo> players, OnPlayerClickListener listener) {
        super(players, listener);
    }
}
