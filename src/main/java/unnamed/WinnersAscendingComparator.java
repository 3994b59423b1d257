package unnamed;

import java.util.Comparator;

/** Orders the "view more" contests (ContestHost) by number of winners, smallest first. */
public class WinnersAscendingComparator implements Comparator<Contest2> {
    public WinnersAscendingComparator(ContestHost host) {
    }

    public WinnersAscendingComparator(ContestListAdapter3 adapter) {
    }

    @Override
    public int compare(Contest2 a, Contest2 b) {
        return Integer.compare(value(a), value(b));
    }

    private static int value(Contest2 c) {
        return c.getWinnerCount() == null ? 0 : c.getWinnerCount();
    }
}
