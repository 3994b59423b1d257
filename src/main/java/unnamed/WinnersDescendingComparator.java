package unnamed;

import java.util.Comparator;

/** Orders the "view more" contests (ContestHost) by number of winners, largest first. */
public class WinnersDescendingComparator implements Comparator<Contest2> {
    public WinnersDescendingComparator(ContestHost host) {
    }

    public WinnersDescendingComparator(ContestListAdapter3 adapter) {
    }

    @Override
    public int compare(Contest2 a, Contest2 b) {
        return -Integer.compare(value(a), value(b));
    }

    private static int value(Contest2 c) {
        return c.getWinnerCount() == null ? 0 : c.getWinnerCount();
    }
}
