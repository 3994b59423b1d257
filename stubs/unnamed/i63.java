package unnamed;

import java.util.AbstractCollection;

// Stand-in for the ads SDK's copy of a Guava internal (a shrunk name): an immutable collection.
public abstract class i63<E> extends AbstractCollection<E> {
}
