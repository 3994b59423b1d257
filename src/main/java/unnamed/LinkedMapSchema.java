/*
 * Map schema over LinkedMap values that tracks mutability through the map's mutable flag.
 * makeImmutable clears the flag, isImmutable reads it, and mergeFrom replaces a frozen destination
 * with a new map before writing. The read and write views return the same map instance cast to
 * Map. newMapInstance always builds a new map from the shared EMPTY_MAP.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedMapSchema implements MapSchema {
    @Override // unnamed.MapSchema
    public final boolean isImmutable(Object mapField) {
        // XOR with true negates the flag, so a mutable map reports false.
        return true ^ ((LinkedMap) mapField).mutable;
    }

    @Override // unnamed.MapSchema
    public final Object makeImmutable(Object mapField) {
        ((LinkedMap) mapField).mutable = false;
        return mapField;
    }

    @Override // unnamed.MapSchema
    public final Object mergeFrom(Object destmap, Object srcmap) {
        LinkedMap destmap2 = (LinkedMap) destmap;
        LinkedHashMap srcmap2 = (LinkedMap) srcmap;
        // An empty source returns the destination as it is, even when it is frozen.
        if (!srcmap2.isEmpty()) {
            // A frozen destination is never written in place: an empty one is replaced by a new
            // map, a non-empty one by a copy of its entries. Callers must keep the returned map,
            // not the one they passed.
            if (!destmap2.mutable) {
                if (destmap2.isEmpty()) {
                    destmap2 = new LinkedMap<>();
                } else {
                    destmap2 = new LinkedMap<>(destmap2);
                }
            }
            destmap2.ensureMutable();
            if (!srcmap2.isEmpty()) {
                destmap2.putAll(srcmap2);
            }
        }
        return destmap2;
    }

    @Override // unnamed.MapSchema
    public final int getSerializedSize(int number, Object mapdefaultEntry, Object mapField) {
        LinkedMap linkedMap = (LinkedMap) mapdefaultEntry;
        MapEntryInfo metadata = (MapEntryInfo) mapField;
        if (linkedMap.isEmpty()) {
            return 0;
        }
        Iterator iterator = linkedMap.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override // unnamed.MapSchema
    public final MapEntryDescriptor<?, ?> getMapEntryDescriptor(Object metadata) {
        MapEntryInfo metadata2 = (MapEntryInfo) metadata;
        throw new NoSuchMethodError();
    }

    @Override // unnamed.MapSchema
    public final Object newMapInstance(Object mapdefaultEntry) {
        LinkedHashMap linkedHashMap = LinkedMap.EMPTY_MAP;
        // An empty EMPTY_MAP gives a new empty map; otherwise its entries seed the new map. Either
        // way the caller gets a new instance of its own.
        return linkedHashMap.isEmpty() ? new LinkedMap() : new LinkedMap(linkedHashMap);
    }

    @Override // unnamed.MapSchema
    public final Map<?, ?> asMapForRead(Object mapField) {
        return (LinkedMap) mapField;
    }

    @Override // unnamed.MapSchema
    public final Map<?, ?> asMapForWrite(Object mapField) {
        return (LinkedMap) mapField;
    }
}
