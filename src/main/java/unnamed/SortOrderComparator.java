/*
 * Comparator that orders Contest2 items by ascending getSortOrder; a null sort order throws
 * NullPointerException on unboxing, and any other element type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class SortOrderComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        Contest2 contest1 = (Contest2) first;
        Contest2 contest2 = (Contest2) second;
        Integer score1 = contest1.getSortOrder();
        Integer score2 = contest2.getSortOrder();
        return Integer.compare(score1, score2);
    }

    public SortOrderComparator(Object sorter) {}
}
