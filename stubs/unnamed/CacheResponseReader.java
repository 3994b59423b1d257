package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a step of a cache service call. */
public class CacheResponseReader {
    public final CacheClient client;

    public CacheResponseReader(CacheClient client) {
        this.client = client;
    }
}
