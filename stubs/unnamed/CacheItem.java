package unnamed;

/** Stand-in for the data transport library's transport context (not rebuilt). */
public class CacheItem {
}
