package unnamed;

/** Stand-in for the DI library's memoizing supplier used by the ads SDK's graph: asks its delegate once and keeps the answer. */
public class MemoizingSupplier<T> {
    public final Provider6<T> delegate;
    private boolean done;
    private T value;

    public MemoizingSupplier(Provider6<T> delegate) {
        this.delegate = delegate;
    }

    public synchronized T get() {
        if (!done) {
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
