package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the mediation adapter loader. */
public final class AdapterLoaderFactory implements Provider3 {
    public AdapterLoaderFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
