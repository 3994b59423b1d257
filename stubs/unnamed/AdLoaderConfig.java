package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the outcome of a cache lookup: its key, the request and the cached ad (or null). */
public class AdLoaderConfig<T> {
    public final EqualityContract key;
    public final ContestEntryParcelable request;
    public final AdCacheEntry entry;

    public AdLoaderConfig(EqualityContract key, ContestEntryParcelable request, AdCacheEntry entry) {
        this.key = key;
        this.request = request;
        this.entry = entry;
    }
}
