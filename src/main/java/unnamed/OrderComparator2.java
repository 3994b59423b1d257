/*
 * Comparator that sorts ContestItem2 objects by ascending order value; its constructor argument is
 * ignored.
 */
package unnamed;

import java.util.Comparator;

public class OrderComparator2 implements Comparator {

    public OrderComparator2(ContestAdapter3 contestAdapter3) {
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        ContestItem2 a = (ContestItem2) obj1;
        ContestItem2 b = (ContestItem2) obj2;
        Integer orderA = a.getOrder();
        Integer orderB = b.getOrder();
        // A null order throws NullPointerException when it is unboxed here.
        return Integer.compare(orderA, orderB);
    }
}
