package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
	
    public final transient ImmutableMap<K, V> map;
    public final transient Object[] entries;
    public final transient int entryCount;

    /**
     * Both iterator forms go through asList(), so iteration order follows that list.
     */
    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final TaskFactory<Map.Entry<K, V>> createAsList() {
        return new ImmutableMapEntrySet(this);
    }

    @Override
    public final BaseListIterator<Map.Entry<K, V>> readOnlyIterator() {
        return asList().iterator();
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    /**
     * An entry matches only when its value is non-null and equals the map's value for that key. A
     * null value never matches, and non-entries return false.
     */
    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object k = entry.getKey();
            Object v = entry.getValue();
            if (v != null && v.equals(this.map.get(k))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Size comes from entryCount, not entries.length, so slots past the count are not part of the
     * set.
     */
    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        return asList().copyInto(array, offset);
    }
    
}
