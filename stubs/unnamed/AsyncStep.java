package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of CacheRemoveFunction; the members its implementers provide.
 */
public interface AsyncStep {
    ListenableTask apply(Object obj);
}
