/*
 * Walks the keys of a KeyedValues' values map and returns each key from next; removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public Iterator<String> iterator;
    public final KeyedValues source;

	public KeyIterator(KeyedValues source) {
		this.source = source;
		// The key iterator is taken once here, and every hasNext and next call delegates to it.
		this.iterator = this.source.values.keySet().iterator();
	}

	@Override
	public final boolean hasNext() {
		return this.iterator.hasNext();
	}

	@Override
	public final Object next() {
		String key = this.iterator.next();
		return key;
	}

	@Override
	public final void remove() {
		// Always throws, so entries in source.values cannot be deleted through this iterator.
		throw new UnsupportedOperationException("Remove not supported");
	}
}
