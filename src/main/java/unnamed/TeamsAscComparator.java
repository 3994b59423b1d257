package unnamed;

import java.util.Comparator;

/**
 * One of ContestListFragment's sorts of its contest rows: by teams, fewest first.
 */
public class TeamsAscComparator implements Comparator<ContestItem2> {

    public TeamsAscComparator(ContestAdapter3 adapter) {
    }

    @Override
    public int compare(ContestItem2 a, ContestItem2 b) {
        return Integer.compare(a.getMaxTeams(), b.getMaxTeams());
    }
}
