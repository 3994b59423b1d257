package unnamed;

import java.util.Comparator;

/**
 * One of ContestListFragment's sorts of its contest rows: by teams, most first.
 */
public class TeamsDescComparator implements Comparator<ContestItem2> {

    public TeamsDescComparator(ContestAdapter3 adapter) {
    }

    @Override
    public int compare(ContestItem2 a, ContestItem2 b) {
        return Integer.compare(b.getMaxTeams(), a.getMaxTeams());
    }
}
