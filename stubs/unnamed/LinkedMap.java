package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** The map a message field holds: insertion-ordered, and read-only once made immutable. */
public final class LinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final LinkedMap EMPTY_MAP;

    static {
        EMPTY_MAP = new LinkedMap();
        EMPTY_MAP.mutable = false;
    }

    public boolean mutable = true;

    public LinkedMap() {
    }

    public LinkedMap(Map<K, V> map) {
        super(map);
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }
}
