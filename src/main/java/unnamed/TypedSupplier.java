package unnamed;

/**
 * Supplies values of type T.
 */
public interface TypedSupplier<T> {
    T get();
}
