package unnamed;

import java.util.Comparator;

/**
 * Orders kabaddi contest items (ContestListFragment2's list) by prize pool, team count or winner
 * count, downward (largest first, as the down arrow shows) or upward; a missing value counts as 0.
 */
public class ContestItemComparator implements Comparator<ContestItem> {
    public static final int PRIZE_POOL = 1, TEAMS = 3, WINNERS = 4;

    public final int key;
    public final boolean downward;

    public ContestItemComparator(int key, boolean downward) {
        this.key = key;
        this.downward = downward;
    }

    @Override
    public int compare(ContestItem a, ContestItem b) {
        int result = Integer.compare(value(a), value(b));
        return downward ? -result : result;
    }

    private int value(ContestItem c) {
        Integer v = key == PRIZE_POOL ? c.getWiningPrice() : key == TEAMS ? c.getNoOfTeam() : c.getNoOfWinners();
        return v == null ? 0 : v;
    }
}
