package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** The default entry a message keeps for one map field: the key and value types and defaults. */
public final class MapEntryInfo<K, V> {
    public final MapEntryDescriptor<K, V> descriptor;

    public MapEntryInfo(MapEntryDescriptor<K, V> descriptor) {
        this.descriptor = descriptor;
    }
}
