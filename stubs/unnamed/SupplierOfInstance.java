package unnamed;

// Stand-in for an internal of the measurement SDK: a supplier of the one value it holds.
public final class SupplierOfInstance<T> implements SdkSupplier<T> {
    public final T value;

    public SupplierOfInstance(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
