package unnamed;

/**
 * Builder of a request-scoped component, as RequestComponentFactory hands it out: callers
 * (ResultFetcher, CachingAdLoader, CacheRemoveFunction) call build() and use the component.
 */
public interface RequestHandle<T> {
    T build();
}
