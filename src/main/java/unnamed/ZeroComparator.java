/*
 * Comparator that reports every pair of objects as equal by returning 0.
 */
package unnamed;

import java.util.Comparator;

final public class ZeroComparator implements Comparator {
  public ZeroComparator() { }

  @Override
  final public int compare(Object o1, Object o2) {
    return 0;
  }
}
