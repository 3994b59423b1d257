package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a prefetched item's context, keyed by what it prefetches. */
public abstract class PrefetchItem implements TaskContext {
    public String key;
}
