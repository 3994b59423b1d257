package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the clock. */
public final class TimeSourceFactory implements Provider3 {
    public TimeSourceFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
