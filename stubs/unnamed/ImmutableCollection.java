package unnamed;

import java.util.AbstractCollection;

// Stand-in for the ads SDK's copy of a Guava internal: an immutable collection.
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
}
