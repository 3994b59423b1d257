package unnamed;

import java.util.Comparator;

/**
 * Orders kabaddi contest items (ContestListFragment2's list) by prize pool, team count or winner
 * count; a missing value counts as 0.
 */
public class ContestItemComparator implements Comparator<ContestItem> {
    public static final int PRIZE_POOL = 1, TEAMS = 3, WINNERS = 4;

    public final int key;
    public final boolean ascending;

    public ContestItemComparator(int key, boolean ascending) {
        this.key = key;
        this.ascending = ascending;
    }

    @Override
    public int compare(ContestItem a, ContestItem b) {
        int result = Integer.compare(value(a), value(b));
        return ascending ? result : -result;
    }

    private int value(ContestItem c) {
        Integer v = key == PRIZE_POOL ? c.getWiningPrice() : key == TEAMS ? c.getNoOfTeam() : c.getNoOfWinners();
        return v == null ? 0 : v;
    }
}
