package unnamed;

// Stand-in for an internal of the ads SDK: an update to the request logger's context that records
// the cache entry whose prefetch a request intercepted.
public class PrefetchInterceptUpdate {
    public final Field2 entry;

    public PrefetchInterceptUpdate(Field2 entry) {
        this.entry = entry;
    }
}
