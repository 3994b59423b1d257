package unnamed;

import java.util.ListIterator;

/**
 * A {@link ListIterator} that does not support modification.
 */
public abstract class ReadOnlyListIterator<E> extends BaseListIterator<E>
        implements ListIterator<E> {
    /**
     * Always throws an {@link UnsupportedOperationException}.
     */
    @Override
    @Deprecated
    public final void add(final E e) {
        // Both mutators are final, so subclasses supply navigation only and cannot make the
        // iterator modifiable.
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws an {@link UnsupportedOperationException}.
     */
    @Override
    @Deprecated
    public final void set(final E e) {
        throw new UnsupportedOperationException();
    }
}
