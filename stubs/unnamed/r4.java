package unnamed;

import java.util.Map;

/** Stand-in for an AndroidX collection internal (MapCollections): the index operations its views run on. */
public abstract class r4 {
    public abstract void a();

    public abstract Object b(int index, int offset);

    public abstract Map c();

    public abstract int d();

    public abstract int e(Object key);

    public abstract int f(Object value);

    public abstract void g(Object key, Object value);

    public abstract void h(int index);

    public abstract Object i(int index, Object value);
}
