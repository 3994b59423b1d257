package unnamed;

import java.util.Comparator;

/** Orders the "view more" contests (ContestHost) by prize pool, largest first. */
public class PrizePoolDescendingComparator implements Comparator<Contest2> {
    public PrizePoolDescendingComparator(ContestHost host) {
    }

    public PrizePoolDescendingComparator(ContestListAdapter3 adapter) {
    }

    @Override
    public int compare(Contest2 a, Contest2 b) {
        return -Integer.compare(value(a), value(b));
    }

    private static int value(Contest2 c) {
        return c.getWinningPrice() == null ? 0 : c.getWinningPrice();
    }
}
