/*
 * Sorts ConfigSource3 items by bitrate, highest first: for bitrates 500 and 300, compare returns
 * 300 - 500, a negative value, so 500 leads.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingCountComparator implements Comparator {
  @Override
  public final int compare(Object o1,Object o2) {
    ConfigSource3 obj1 = (ConfigSource3) o1;
    ConfigSource3 obj2 = (ConfigSource3) o2;
    return obj2.bitrate - obj1.bitrate;
  }

  public DescendingCountComparator(SortOwner owner) {
  }
}
