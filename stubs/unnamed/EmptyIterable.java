package unnamed;

import java.util.Collections;
import java.util.Iterator;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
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
