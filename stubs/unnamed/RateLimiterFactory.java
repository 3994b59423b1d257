package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the rate limiter. */
public final class RateLimiterFactory implements Provider3 {
    public RateLimiterFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
