/*
 * Orders contest items by ascending team count; both arguments must be ContestItem instances or
 * the casts throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class IntegerKeyComparator2 implements Comparator
{
    @Override
    public int compare(Object o1, Object o2) {
        Integer v1 = ((ContestItem)o1).getNoOfTeam();
        Integer v2 = ((ContestItem)o2).getNoOfTeam();

        return v1.compareTo(v2);
    }

    public IntegerKeyComparator2(ContestListAdapter2 host) {}
}
