package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * Stand-in for the immutable list that the ads and Play services SDKs carry inside (a shaded
 * copy; the published one cannot be subclassed): a read-only, random-access list.
 */
public abstract class TaskFactory<E> extends AbstractList<E> implements RandomAccess {
    @SuppressWarnings("unchecked")
    public static <E> TaskFactory<E> copyOf(Collection<? extends E> elements) {
        Object[] array = elements.toArray();
        return (TaskFactory<E>) new ArrayReadOnlyList<E>(array, array.length);
    }

    /** True when this list is a view of a larger one. */
    public boolean isPartialView() {
        return false;
    }

    /** Copies the elements into dst from offset on; returns the next free index. */
    public int copyInto(Object[] dst, int offset) {
        for (E element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /** The array behind this list, when it has one, else null. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        return 0;
    }

    public int internalArrayEnd() {
        return 0;
    }

    public TaskFactory<E> createSubList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        ParcelUtils2.checkFromToIndex(fromIndex, toIndex, size());
        return createSubList(fromIndex, toIndex);
    }

    @Override
    public BaseListIterator<E> iterator() {
        return new ReadOnlyListIterator<E>() {
            int position;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public E previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
