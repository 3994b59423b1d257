package unnamed;

/**
 * Passed to ToStringHelper's and ValueHolder's constructors, which ignore it.
 */
public final class ToStringGuard {
}
