package unnamed;

/**
 * Receives a result.
 *
 * @param <T> Result type.
 */
public interface ResultCallback3<T> {
    /**
     * Single-method interface, so it can be implemented with a lambda.
     */
    void onResult(T result);
}
