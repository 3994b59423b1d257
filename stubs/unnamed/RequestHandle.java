package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Builder of a request-scoped component, as RequestComponentFactory hands it out: callers
 * (ResultFetcher, CachingAdLoader, CacheRemoveFunction) call build() and use the component.
 */
public interface RequestHandle<T> {
    T build();

    /** Hands the builder the request's parameters module (RxAdLoader); a builder that needs none ignores it. */
    default RequestHandle<T> setParams(Object params) {
        return this;
    }
}
