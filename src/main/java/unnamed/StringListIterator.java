/*
 * Read-only list iterator over the list inside a ReadOnlyStringList, starting at a given index.
 * Navigation calls go straight to one underlying iterator, while add, remove and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {

    /**
     * Created once in the constructor; its cursor is the only state the navigation methods use.
     */
    public ListIterator<String> iterator;

    public final ReadOnlyStringList source;
    public final int startIndex;

    public StringListIterator(ReadOnlyStringList source, int startIndex) {
        this.source = source;
        this.startIndex = startIndex;
        // listIterator throws IndexOutOfBoundsException when startIndex is below 0 or above the
        // list size. A startIndex equal to the size gives an iterator with no next element.
        this.iterator = source.list.listIterator(startIndex);
    }

    @Override
    public final void add(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final String next() {
        return iterator.next();
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final String previous() {
        return iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String value) {
        throw new UnsupportedOperationException();
    }
}
