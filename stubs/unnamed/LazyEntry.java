package unnamed;

import java.util.Map;

/** Stand-in for protobuf's map entry whose value is parsed lazily: the entry holding its LazyField. */
public class LazyEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyField> entry;

    public LazyEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("LazyEntry values are set through their LazyField.");
    }
}
