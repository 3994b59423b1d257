package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the ad signal store. */
public final class AdSignalStoreFactory implements Provider3 {
    public AdSignalStoreFactory(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
