package unnamed;

import java.util.Iterator;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * Base of the read-only iterators (ReadOnlyListIterator, the key iterator of MapKeySet): an
 * Iterator whose remove() keeps Iterator's default and throws UnsupportedOperationException.
 */
public abstract class BaseListIterator<E> implements Iterator<E> {
}
