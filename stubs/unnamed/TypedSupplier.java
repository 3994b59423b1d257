package unnamed;

// Stand-in for a library internal that the first commit's library copy LongProvider names.
/**
 * Supplies values of type T.
 */
public interface TypedSupplier<T> {
    T get();
}
