package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * One call made on a listener.
 */
public interface ListenerAction<T> {
    void apply(T listener);
}
