package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the ad coordinator. */
public final class AdCoordinatorFactory implements Provider3 {
    public AdCoordinatorFactory(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
