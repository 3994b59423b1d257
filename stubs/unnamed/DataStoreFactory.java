package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the data store. */
public final class DataStoreFactory implements Provider3 {
    public DataStoreFactory(Object p1, Object p2, Object p3) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
