/*
 * Collects entries in an insertion-ordered LinkedHashMap presized from the expected count, then
 * wraps that same map in a BuiltMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapBuilder {
    public final LinkedHashMap map;

    public MapBuilder(int i, MapBuilderTag tag) {
        int capacity = ParcelUtils2.capacityFor(i);
        this.map = new LinkedHashMap(capacity);
    }

    public final BuiltMap build() {
        return new BuiltMap<>(this.map, null);
    }
}
