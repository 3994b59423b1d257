package unnamed;

/**
 * Something a request loads into; RequestTracker keeps them weakly.
 */
public interface LoadTarget<T> {
}
