package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the scheduling config. */
public final class CacheStoreFactory implements Provider3 {
    public CacheStoreFactory(Object clock) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
