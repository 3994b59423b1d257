package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** The entry set of a SmallSortedMap: the array entries in key order, then the overflow entries. */
public final class EntrySetView extends AbstractSet {
    private final SmallSortedMap map;

    public EntrySetView(SmallSortedMap map, Object unused) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new Iterator<Map.Entry>() {
            private int pos = -1;
            private boolean nextCalledBeforeRemove;
            private Iterator<Map.Entry> overflowIterator;

            private Iterator<Map.Entry> overflow() {
                if (overflowIterator == null) {
                    overflowIterator = map.overflow.entrySet().iterator();
                }
                return overflowIterator;
            }

            @Override
            public boolean hasNext() {
                return pos + 1 < map.entryList.size() || (!map.overflow.isEmpty() && overflow().hasNext());
            }

            @Override
            public Map.Entry next() {
                nextCalledBeforeRemove = true;
                if (++pos < map.entryList.size()) {
                    return (Map.Entry) map.entryList.get(pos);
                }
                if (map.overflow.isEmpty()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                if (!nextCalledBeforeRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalledBeforeRemove = false;
                map.checkMutable();
                if (pos < map.entryList.size()) {
                    map.removeAt(pos--);
                } else {
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (!contains(entry)) {
            map.put(entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
