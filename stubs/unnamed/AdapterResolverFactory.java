package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the mediation adapter resolver. */
public final class AdapterResolverFactory implements Provider3 {
    public AdapterResolverFactory(Object p1, Object p2, Object p3) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
