package unnamed;

// Stand-in for a library internal that the first commit's library copy RequestTimeoutException names.
/**
 * Passed to RequestTimeoutException's constructor, which does not store it.
 */
public final class TimeoutMarker {
}
