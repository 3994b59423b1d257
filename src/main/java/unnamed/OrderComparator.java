package unnamed;

import java.util.Comparator;

/**
 * One of ContestListFragment's sorts of its contest rows: by winners, most first.
 */
public class OrderComparator implements Comparator<ContestItem2> {

    public OrderComparator(ContestAdapter3 adapter) {
    }

    @Override
    public int compare(ContestItem2 a, ContestItem2 b) {
        return Integer.compare(b.getWinnersCount(), a.getWinnersCount());
    }
}
