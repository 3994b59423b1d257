package unnamed;

/**
 * One call made on a listener.
 */
public interface ListenerAction<T> {
    void apply(T listener);
}
