package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the factory of the components of prefetched ads. */
public interface PrefetchRegistry extends RequestComponentFactory {
}
