package unnamed;

import java.util.AbstractMap;

/** Stand-in for the shaded Guava map that the ads SDK carries inside: a read-only map. */
public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
}
