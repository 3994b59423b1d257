/*
 * Sorts watchlist players by their watch-list number, higher first, and breaks ties by name,
 * ignoring case.
 */
package unnamed;

import com.solrerix.bigshot.activity_cw.auction.PreAuctionWatchlistActivity;

import java.util.Comparator;

/** Orders the watchlist by its category (1 maybe, 2 value buy, 3 hot), hottest first, then by name. */
public class PlayerSortComparator implements Comparator<PlayerInfo2> {
    public final PreAuctionWatchlistActivity activity;

    public PlayerSortComparator(PreAuctionWatchlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(PlayerInfo2 a, PlayerInfo2 b) {
        int wa = a.getWatchList() == null ? 0 : a.getWatchList();
        int wb = b.getWatchList() == null ? 0 : b.getWatchList();
        if (wa != wb) {
            // Descending: e.g. wa 1 and wb 3 give 2, so b (3) sorts first; a null watch list
            // counts as 0, below all three categories.
            return wb - wa;
        }
        return String.valueOf(a.getPlayerName()).compareToIgnoreCase(String.valueOf(b.getPlayerName()));
    }
}
