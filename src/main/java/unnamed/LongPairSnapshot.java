/*
 * Keeps two longs stored under keys 0 and 1 of a StoredMap: the constructor parses them from a
 * string, and toMap writes them back under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairSnapshot extends StoredMap<Integer, Long> {
    public long firstValue = -1L;
    public long secondValue = -1L;
    public LongPairSnapshot(String string) {
        this.parse(string);
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        final HashMap<Integer, Long> hashMap=new HashMap();
        hashMap.put(0, firstValue);
        hashMap.put(1, secondValue);
        return hashMap;
    }

    public final void parse(final String s) {
        final HashMap<Integer, Long> fromString =StoredMap.parseMap(s);
        // When parseMap returns null the fields keep their prior values, which in the constructor
        // is -1.
        if (fromString != null) {
            firstValue = fromString.get(0);
            secondValue = fromString.get(1);
        }
    }
}
