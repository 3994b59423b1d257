package unnamed;

public final class SharedSupplier2 implements SdkSupplier {
    public static SharedSupplier2 INSTANCE = new SharedSupplier2();
    /**
     * Each instance builds its own provider once, and get() delegates to it for the MeasurementFlags.
     */
    public final SdkSupplier<MeasurementFlags> provider = SdkHelpers.memoize(new SupplierOfInstance(new MeasurementFlagsImpl()));

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
