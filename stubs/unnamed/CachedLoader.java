package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a loader of cached entries. */
public class CachedLoader {
}
