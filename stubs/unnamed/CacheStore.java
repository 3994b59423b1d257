package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the scheduling config. */
public class CacheStore {
}
