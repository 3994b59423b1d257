package unnamed;

// Stand-in for a library internal that the first commit's library copy LazyCallableValue names.
/**
 * Passed to a LazyCallableValue, which does not keep it.
 */
public final class LazyContext {
}
