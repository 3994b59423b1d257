package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the signal fetcher. */
public final class SignalFetcherFactory implements Provider3 {
    public SignalFetcherFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
