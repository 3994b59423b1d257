package unnamed;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Iteration and copying use the list, while size and membership use the map. Both must hold the
 * same keys.
 */
public final class MapKeySet<K> extends ImmutableSet<K> {
    public final transient ImmutableMap<K, ?> map;
    public final transient TaskFactory<K> list;

    @Override
    public final BaseListIterator<K> readOnlyIterator() {
        return (BaseListIterator)this.list.iterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    public MapKeySet(ImmutableMap<K, ?> map, TaskFactory<K> list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        // A key mapped to null counts as absent.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.readOnlyIterator();
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return this.list.copyInto(dst, offset);
    }

    @Override
    public final TaskFactory<K> asList() {
        return this.list;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
