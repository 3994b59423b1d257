package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (a cache service connection; ad services are not rebuilt): its lock, client and service. */
public class CacheServiceConnection {
    public final Object lock = new Object();
    public Object client;
    public Object service;
}
