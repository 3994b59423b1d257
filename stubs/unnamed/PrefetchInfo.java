package unnamed;

// Stand-in for an internal of the ads SDK: marks an ad request as a prefetch.
public class PrefetchInfo {
}
