package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for the shaded Guava set that the ads SDK carries inside: a set of one element. */
public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return Collections.singleton((E) element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
