/*
 * Read-only iterator over a StringListView's items. hasNext and next delegate to an iterator taken
 * once at construction, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator<String> iterator;
    public final StringListView owner;

    public StringIterator(StringListView listView) {
        this.owner = listView;
        this.iterator = listView.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
