package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the ad signals. */
public final class AdSignalsFactory implements Provider3 {
    public AdSignalsFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
