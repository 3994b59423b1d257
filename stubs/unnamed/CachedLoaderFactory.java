package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of a cached loader. */
public final class CachedLoaderFactory implements Provider3 {
    public CachedLoaderFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
