package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** A read-only view of a ChainableList; every change throws UnsupportedOperationException. */
public final class ImmutableLazyList extends AbstractList implements ChainableList, RandomAccess {
    private final ChainableList list;

    public ImmutableLazyList(ChainableList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ChainableList copyList() {
        return this;
    }

    @Override
    public Object getItem(int index) {
        return list.getItem(index);
    }

    @Override
    public void addEntry(ByteString entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> asList() {
        return list.asList();
    }
}
