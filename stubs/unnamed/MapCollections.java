package unnamed;

import java.util.Map;

/** Stand-in for an AndroidX collection internal (MapCollections): the index operations its views run on. */
public abstract class MapCollections {
    public abstract void colClear();

    public abstract Object colGetEntry(int index, int offset);

    public abstract Map colGetMap();

    public abstract int colGetSize();

    public abstract int colIndexOfKey(Object key);

    public abstract int colIndexOfValue(Object value);

    public abstract void colPut(Object key, Object value);

    public abstract void colRemoveAt(int index);

    public abstract Object colSetValue(int index, Object value);
}
