package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for a library internal that the first commit's library copy MapBuilder names.
/**
 * The read-only map a MapBuilder builds, in insertion order.
 */
public final class BuiltMap<K, V> {
    public final Map<K, V> map;

    public BuiltMap(LinkedHashMap<K, V> map, Object unused) {
        this.map = Collections.unmodifiableMap(map);
    }
}
