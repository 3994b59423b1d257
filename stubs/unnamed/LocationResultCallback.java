package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * An observer of an analytics {@link BaseProvider}: told each value the provider publishes.
 */
public interface LocationResultCallback<T> {
    void onResult(T value);
}
