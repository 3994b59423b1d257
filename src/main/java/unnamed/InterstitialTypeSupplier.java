package unnamed;

/**
 * Supplies the "interstitial" type name.
 */
public final class InterstitialTypeSupplier implements Provider3 {
    @Override
    public final Object get() {
        // Every call returns this same constant, typed as Object.
        return "interstitial";
    }
}
