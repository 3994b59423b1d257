package unnamed;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * Passed to ToStringHelper's and ValueHolder's constructors, which ignore it.
 */
public final class ToStringGuard {
}
