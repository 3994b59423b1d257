package unnamed;

/**
 * A value made once, when first asked for, and given again afterwards.
 */
public interface AssetSupplier<T> {
    T get();
}
