package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Stand-in for the immutable set that the ads SDK carries inside (a shaded Guava copy; the
 * published one cannot be subclassed): a read-only set, with the members its subclasses and
 * builder use.
 */
public abstract class ImmutableSet<E> extends AbstractSet<E> {
    public static int d;

    /** A power-of-two hash table length that keeps setSize elements under 70% load. */
    public static int chooseTableSize(int setSize) {
        int tableSize = Integer.highestOneBit(Math.max(setSize, 2) - 1) << 1;
        while (tableSize * 0.7 < setSize) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /** A set of the first n elements, duplicates dropped, in their first order. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        Object[] distinct = new LinkedHashSet<>(Arrays.asList(elements).subList(0, n)).toArray();
        return new RegularImmutableSet<>(distinct, 0, null, 0, distinct.length);
    }

    /** Makes the list view. */
    public TaskFactory<E> createAsList() {
        return TaskFactory.copyOf(this);
    }

    /** The read-only iterator. */
    public BaseListIterator<E> readOnlyIterator() {
        return asList().iterator();
    }

    /** Whether this set is a view of a larger one. */
    public boolean isPartialView() {
        return false;
    }

    /** Copies the elements into dst from offset on; returns the next free index. */
    public int copyIntoArray(Object[] dst, int offset) {
        return asList().copyInto(dst, offset);
    }

    /** The list view. */
    public TaskFactory<E> asList() {
        return createAsList();
    }
}
