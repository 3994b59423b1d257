package unnamed;

// Stand-in for an internal of the measurement SDK (a shrunk name): a supplier of the one value it holds.
public final class ne4<T> implements le4<T> {
    public final T value;

    public ne4(T value) {
        this.value = value;
    }

    @Override
    public T a() {
        return value;
    }
}
