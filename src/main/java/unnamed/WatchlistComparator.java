package unnamed;

import com.solrerix.bigshot.activity_cw.auction.PrePlayerAuctionWatchlistActivity;

import java.util.Comparator;

/** Orders the player auction's watchlist by category (1 maybe, 2 value buy, 3 hot), hottest first, then by name. */
public class WatchlistComparator implements Comparator<PlayerInfo2> {
    public final PrePlayerAuctionWatchlistActivity activity;

    public WatchlistComparator(PrePlayerAuctionWatchlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(PlayerInfo2 a, PlayerInfo2 b) {
        int wa = a.getWatchList() == null ? 0 : a.getWatchList();
        int wb = b.getWatchList() == null ? 0 : b.getWatchList();
        if (wa != wb) {
            return wb - wa;
        }
        return String.valueOf(a.getPlayerName()).compareToIgnoreCase(String.valueOf(b.getPlayerName()));
    }
}
