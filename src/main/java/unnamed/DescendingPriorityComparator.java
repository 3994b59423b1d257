/*
 * Compares ContestItem objects by getPriority, reversed by swapping the arguments; any other
 * object type fails the cast with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class DescendingPriorityComparator implements Comparator {

    // Orders contest items by priority, highest first.
    @Override
    public int compare(Object o1, Object o2) {

        ContestItem s1 = (ContestItem) o1;
        ContestItem s2 = (ContestItem) o2;

        return Integer.compare(s2.getPriority(), s1.getPriority());
    }

    public DescendingPriorityComparator(ContestListAdapter2 host) {}
}
