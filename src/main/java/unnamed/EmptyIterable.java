package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** An Iterable with no elements. */
public final class EmptyIterable implements Iterable<Object> {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    private EmptyIterable() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
