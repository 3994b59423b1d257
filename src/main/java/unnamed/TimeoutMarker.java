package unnamed;

/**
 * Passed to RequestTimeoutException's constructor, which does not store it.
 */
public final class TimeoutMarker {
}
