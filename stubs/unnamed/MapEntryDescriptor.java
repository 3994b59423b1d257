package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** The key and value defaults of a map field's entries. */
public final class MapEntryDescriptor<K, V> {
    public final K defaultKey;
    public final V defaultValue;

    public MapEntryDescriptor(K defaultKey, V defaultValue) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }
}
