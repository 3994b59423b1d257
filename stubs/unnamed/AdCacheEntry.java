package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an ad kept in the cache pool. */
public class AdCacheEntry {
}
