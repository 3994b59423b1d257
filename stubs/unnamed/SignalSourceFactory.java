package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the signal source. */
public final class SignalSourceFactory implements Provider3 {
    public SignalSourceFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
