/*
 * Adapts an `ArraySet` to the `MapCollections` hooks so that set views can be built on it. Each
 * element serves as both key and value, so both index lookups search the same array and `put`
 * ignores its value. The map-only hooks throw.
 */
package unnamed;

import java.util.Map;

/**
 * Collection helper backed by an ArraySet; map-only operations are unsupported.
 */
public class ArrayListMapView extends MapCollections {
    public final ArraySet backingList;

    public ArrayListMapView(ArraySet backingList) {
        this.backingList = backingList;
    }

    @Override
    public Object colGetEntry(int index, int offset) {
        // Ignores `offset` and returns the same element for key and value, because a set keeps
        // only one slot per element.
        return backingList.mArray[index];
    }

    @Override
    public void colPut(Object k, Object value) {
        backingList.add(k);
    }

    @Override
    public void colRemoveAt(int index) {
        backingList.removeAt(index);
    }

    @Override
    public int colIndexOfKey(Object key) {
        return backingList.indexOf(key);
    }

    @Override
    public int colIndexOfValue(Object key) {
        // Looks the value up as a key, since in a set the value is the element itself.
        return backingList.indexOf(key);
    }

    @Override
    public Map colGetMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void colClear() {
        backingList.clear();
    }

    @Override
    public int colGetSize() {
        // Reads the set's size field directly and does not call a method.
        return backingList.mSize;
    }

    @Override
    public Object colSetValue(int offset, Object v) {
        throw new UnsupportedOperationException("not a map");
    }
}
