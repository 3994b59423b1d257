package unnamed;

/**
 * Passed to a LazyCallableValue, which does not keep it.
 */
public final class LazyContext {
}
