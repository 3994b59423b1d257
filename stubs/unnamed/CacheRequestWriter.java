package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a step of a cache service call. */
public class CacheRequestWriter {
    public final CacheClient client;

    public CacheRequestWriter(CacheClient client) {
        this.client = client;
    }
}
