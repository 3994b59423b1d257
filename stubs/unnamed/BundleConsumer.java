package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Adds its part to a shared target (a request Bundle or JSON object); the merged signal tasks
 * apply each finished one to the same target.
 */
public interface BundleConsumer<T> {
    void apply(T target);
}
