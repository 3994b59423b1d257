package unnamed;

// Stand-in for an internal of the measurement SDK (a shrunk name): a supplier of one value.
public interface le4<T> {
    T a();
}
