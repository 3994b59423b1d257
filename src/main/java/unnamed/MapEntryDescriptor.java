package unnamed;

/** The key and value defaults of a map field's entries. */
public final class MapEntryDescriptor<K, V> {
    public final K defaultKey;
    public final V defaultValue;

    public MapEntryDescriptor(K defaultKey, V defaultValue) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }
}
