package unnamed;

import java.util.Comparator;

/** Orders the "view more" contests (ContestHost) by prize pool, smallest first. */
public class PrizePoolAscendingComparator implements Comparator<Contest2> {
    public PrizePoolAscendingComparator(ContestHost host) {
    }

    public PrizePoolAscendingComparator(ContestListAdapter3 adapter) {
    }

    @Override
    public int compare(Contest2 a, Contest2 b) {
        return Integer.compare(value(a), value(b));
    }

    private static int value(Contest2 c) {
        return c.getWinningPrice() == null ? 0 : c.getWinningPrice();
    }
}
