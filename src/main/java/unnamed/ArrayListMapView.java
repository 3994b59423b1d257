package unnamed;

import java.util.Map;

/**
 * Collection helper backed by an ArraySet; map-only operations are unsupported.
 */
public class ArrayListMapView extends r4 {
    public final ArraySet backingList;

    public ArrayListMapView(ArraySet backingList) {
        this.backingList = backingList;
    }

    @Override
    public Object b(int index, int offset) {
        return backingList.mArray[index];
    }

    @Override
    public void g(Object k, Object value) {
        backingList.add(k);
    }

    @Override
    public void h(int index) {
        backingList.removeAt(index);
    }

    @Override
    public int e(Object key) {
        return backingList.indexOf(key);
    }

    @Override
    public int f(Object key) {
        return backingList.indexOf(key);
    }

    @Override
    public Map c() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void a() {
        backingList.clear();
    }

    @Override
    public int d() {
        return backingList.mSize;
    }

    @Override
    public Object i(int offset, Object v) {
        throw new UnsupportedOperationException("not a map");
    }
}
