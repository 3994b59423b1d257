package unnamed;

import java.util.Comparator;

/** Orders the "view more" contests (ContestHost) by contest size, smallest first. */
public class TeamsAscendingComparator implements Comparator<Contest2> {
    public TeamsAscendingComparator(ContestHost host) {
    }

    public TeamsAscendingComparator(ContestListAdapter3 adapter) {
    }

    @Override
    public int compare(Contest2 a, Contest2 b) {
        return Integer.compare(value(a), value(b));
    }

    private static int value(Contest2 c) {
        return c.getTeamCount() == null ? 0 : c.getTeamCount();
    }
}
