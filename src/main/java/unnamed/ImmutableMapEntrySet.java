/*
 * Read-only list view over a map's flat entries array, in which key i sits at slot 2i and its
 * value at slot 2i+1.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableMapEntrySet extends TaskFactory {

    public final ImmutableEntrySet map;

    public ImmutableMapEntrySet(ImmutableEntrySet map) {
        this.map = map;
    }

    @Override
    public final boolean isPartialView() { return true; }

    @Override
    public final Object get(int i) {
        // Rejects indexes outside 0 to entryCount-1 before the array is read; for example i=1
        // reads slots 2 and 3.
        ParcelUtils2.checkElementIndex(i, map.entryCount);
        Object[] entries = map.entries;
        Object key = entries[i * 2];
        Object value = entries[(i * 2) + 1];
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return map.entryCount;
    }
}
