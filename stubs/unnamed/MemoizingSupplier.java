package unnamed;

/** Stand-in for the DI library's memoizing supplier used by the ads SDK's graph: hands back the value it was given. */
public class MemoizingSupplier<T> {
    public final T value;

    public MemoizingSupplier(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
