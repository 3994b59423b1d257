package unnamed;

import java.util.List;

/**
 * The rows of the series leaderboards list (LeaderboardsFragment); a row's tap is
 * LeaderboardClickListener.
 */
public class LeaderboardListAdapter {
    public interface ItemClickListener {
    }

    public final List<LeaderboardItem> items;
    public final ItemClickListener listener;

    public LeaderboardListAdapter(List<LeaderboardItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }
}
