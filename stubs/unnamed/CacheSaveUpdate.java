package unnamed;

// Stand-in for an internal of the ads SDK: an update to the request logger's context that records
// the cache entry a request was saved to.
public class CacheSaveUpdate {
    public final Field2 entry;

    public CacheSaveUpdate(Field2 entry) {
        this.entry = entry;
    }
}
