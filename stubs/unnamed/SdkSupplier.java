package unnamed;

// Stand-in for an internal of the measurement SDK: a supplier of one value.
public interface SdkSupplier<T> {
    T get();
}
