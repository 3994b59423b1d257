package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Stand-in for the shaded Guava set that the ads SDK carries inside: the first size elements of an array. */
public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    public static final ImmutableSet<Object> EMPTY = new RegularImmutableSet<>(new Object[0], 0, null, 0, 0);

    public final Object[] elements;
    public final int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return (Iterator<E>) Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
