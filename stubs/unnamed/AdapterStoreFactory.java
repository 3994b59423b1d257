package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the mediation adapter store. */
public final class AdapterStoreFactory implements Provider3 {
    public AdapterStoreFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
