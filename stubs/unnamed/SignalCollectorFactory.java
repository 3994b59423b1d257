package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the signal collector. */
public final class SignalCollectorFactory implements Provider3 {
    public SignalCollectorFactory(Object p1, Object p2, Object p3, Object p4) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
