package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the request context builder. */
public final class RequestContextBuilderFactory implements Provider3 {
    public RequestContextBuilderFactory(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
