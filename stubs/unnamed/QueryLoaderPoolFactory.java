package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the query loader pool. */
public final class QueryLoaderPoolFactory implements Provider3 {
    public QueryLoaderPoolFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
