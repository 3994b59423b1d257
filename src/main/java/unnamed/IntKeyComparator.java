/*
 * Orders ContestItem objects by ascending entry amount; the constructor argument is ignored, other
 * types throw ClassCastException and a null amount throws on unboxing.
 */
package unnamed;

import java.util.Comparator;

public class IntKeyComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        ContestItem item1 = (ContestItem) o1;
        ContestItem item2 = (ContestItem) o2;

        Integer id1 = item1.getEntryAmt();
        Integer id2 = item2.getEntryAmt();

        return Integer.compare(id1, id2);

    }

    public IntKeyComparator(ContestListAdapter2 screen) {}
}
