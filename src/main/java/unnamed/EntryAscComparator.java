package unnamed;

import java.util.Comparator;

/**
 * One of ContestListFragment's sorts of its contest rows: by entry fee, cheapest first.
 */
public class EntryAscComparator implements Comparator<ContestItem2> {

    public EntryAscComparator(ContestAdapter3 adapter) {
    }

    @Override
    public int compare(ContestItem2 a, ContestItem2 b) {
        return Double.compare(a.getEntryFee(), b.getEntryFee());
    }
}
