package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of a query loader. */
public final class QueryLoaderFactory implements Provider3 {
    public QueryLoaderFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
