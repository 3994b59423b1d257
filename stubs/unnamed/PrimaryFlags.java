package unnamed;

/** Stand-in for the Google Mobile Ads SDK's holder of the primary flag values. */
public final class PrimaryFlags {
    public static final ProviderWrapper<PrimaryFlagValues> SUPPLIER = new ProviderWrapper<>(new PrimaryFlagValues());
}
