package unnamed;

import java.util.Comparator;

/**
 * One of ContestListFragment's sorts of its contest rows: by winners, fewest first.
 */
public class WinnersAscComparator implements Comparator<ContestItem2> {

    public WinnersAscComparator(ContestAdapter3 adapter) {
    }

    @Override
    public int compare(ContestItem2 a, ContestItem2 b) {
        return Integer.compare(a.getWinnersCount(), b.getWinnersCount());
    }
}
