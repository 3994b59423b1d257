package unnamed;

import java.util.Comparator;

/** Orders the "view more" contests (ContestHost) by contest size, largest first. */
public class TeamsDescendingComparator implements Comparator<Contest2> {
    public TeamsDescendingComparator(ContestHost host) {
    }

    public TeamsDescendingComparator(ContestListAdapter3 adapter) {
    }

    @Override
    public int compare(Contest2 a, Contest2 b) {
        return -Integer.compare(value(a), value(b));
    }

    private static int value(Contest2 c) {
        return c.getTeamCount() == null ? 0 : c.getTeamCount();
    }
}
