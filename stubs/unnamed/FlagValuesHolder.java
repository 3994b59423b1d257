package unnamed;

/** Stand-in for the Google Mobile Ads SDK's holder of the FlagValues group. */
public final class FlagValuesHolder {
    public static final ProviderWrapper<FlagValues> supplier = new ProviderWrapper<>(new FlagValues());
}
