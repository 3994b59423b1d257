package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of a constant the ad signal store is made with. */
public final class ConstantProvider implements Provider3 {
    @Override
    public final Object get() {
        return null;
    }
}
