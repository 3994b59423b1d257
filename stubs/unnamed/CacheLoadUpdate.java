package unnamed;

// Stand-in for an internal of the ads SDK: an update to the request logger's context that records
// the cache entry a request was loaded from.
public class CacheLoadUpdate {
    public final Field2 entry;

    public CacheLoadUpdate(Field2 entry) {
        this.entry = entry;
    }
}
