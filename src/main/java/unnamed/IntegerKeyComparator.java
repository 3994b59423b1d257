/*
 * Orders Contest objects by ascending contest id; non-Contest arguments fail the cast, null ids
 * fail unboxing, and the adapter goes unused.
 */
package unnamed;

import java.util.Comparator;

public class IntegerKeyComparator implements Comparator
{

  @Override
  public int compare(final Object o1, final Object o2)
  {
    final Contest first = (Contest) o1;
    final Contest second = (Contest) o2;
    final Integer cid1 = first.getContestId();
    final Integer cid2 = second.getContestId();
    return Integer.compare(cid1, cid2);
  }

  public IntegerKeyComparator(final ContestListAdapter adapter)
  {

  }
}
