package unnamed;

// Stand-in for a library internal that the first commit's library copy RequestTracker names.
/**
 * Something a request loads into; RequestTracker keeps them weakly.
 */
public interface LoadTarget<T> {
}
