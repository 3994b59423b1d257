package unnamed;

import java.util.Map;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** How the runtime handles a message's map fields: mutability, merging, and views for reading and writing. */
public interface MapSchema {
    boolean isImmutable(Object mapField);

    Object makeImmutable(Object mapField);

    Object mergeFrom(Object destMap, Object srcMap);

    int getSerializedSize(int number, Object mapField, Object mapDefaultEntry);

    MapEntryDescriptor<?, ?> getMapEntryDescriptor(Object mapDefaultEntry);

    Object newMapInstance(Object mapDefaultEntry);

    Map<?, ?> asMapForRead(Object mapField);

    Map<?, ?> asMapForWrite(Object mapField);
}
