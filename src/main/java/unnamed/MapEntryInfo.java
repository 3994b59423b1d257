package unnamed;

/** The default entry a message keeps for one map field: the key and value types and defaults. */
public final class MapEntryInfo<K, V> {
    public final MapEntryDescriptor<K, V> descriptor;

    public MapEntryInfo(MapEntryDescriptor<K, V> descriptor) {
        this.descriptor = descriptor;
    }
}
