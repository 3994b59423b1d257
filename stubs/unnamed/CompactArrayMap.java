package unnamed;

/** Stand-in for the ads SDK's shaded array map (a copy of androidx's SimpleArrayMap) that holds a native template ad's assets: no assets are loaded here, so it stays empty. */
public class CompactArrayMap<K, V> {
    public int size;

    public V getOrDefault(Object key, V defaultValue) {
        return defaultValue;
    }

    public K keyAt(int index) {
        return null;
    }
}
