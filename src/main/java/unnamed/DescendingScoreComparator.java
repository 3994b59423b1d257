/*
 * Orders ContestItem2 objects by score, highest first, by swapping the arguments to
 * Integer.compare; scores 75 and 90 sort as 90, 75.
 */
package unnamed;

import java.util.Comparator;

public class DescendingScoreComparator implements Comparator {
    public DescendingScoreComparator(ContestAdapter3 adapter) {
    }

    @Override
    public int compare(Object first, Object second) {
        int firstScore = ((ContestItem2) first).getScore().intValue();
        return Integer.compare(((ContestItem2) second).getScore().intValue(), firstScore);
    }
}
