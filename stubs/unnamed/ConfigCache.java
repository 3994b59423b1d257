package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the cache of an ad format's fallback loader. */
public class ConfigCache<T> {
}
