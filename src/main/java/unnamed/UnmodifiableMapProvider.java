/*
 * Base provider of a map of keys to values, keeping a read-only view of the given per-key provider
 * map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class UnmodifiableMapProvider<K, V, V2> implements Provider3<Map<K, V2>> {

    public final Map<K, Provider6<V>> providers;

    public UnmodifiableMapProvider(Map<K, Provider6<V>> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }
}
