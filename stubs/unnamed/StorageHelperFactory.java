package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the storage helper. */
public final class StorageHelperFactory implements Provider3 {
    public StorageHelperFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
