/*
 * Orders CacheKey objects by ascending priority, then by ascending timestamp. For example,
 * priority 1 sorts before 2, and equal priorities fall back to comparing timestamps.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        CacheKey cacheKey = (CacheKey) obj;
        CacheKey cacheKey2 = (CacheKey) obj2;
        int i = cacheKey.priority - cacheKey2.priority;
        return i == 0 ? (cacheKey.timestamp < cacheKey2.timestamp ? -1 : (cacheKey.timestamp > cacheKey2.timestamp ? 1 : 0)) : i;
    }
}
