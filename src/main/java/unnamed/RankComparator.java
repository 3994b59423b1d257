/*
 * Sorts ContestItem2 objects by ascending rank. Any other type throws ClassCastException, and a
 * null rank throws NullPointerException on unboxing. The adapter argument is ignored.
 */
package unnamed;

import java.util.Comparator;

public class RankComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        ContestItem2 m1 = (ContestItem2) o1;
        Integer r1 = m1.getRank();
        ContestItem2 m2 = (ContestItem2) o2;
        Integer r2 = m2.getRank();
        return Integer.compare(r1, r2);
    }

    public RankComparator(ContestAdapter3 host) {}
}
