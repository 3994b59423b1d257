package unnamed;

/** Stand-in for the Google Mobile Ads SDK's holder of the IntConfigFlags group. */
public final class IntConfigRegistry {
    public static final ProviderWrapper<IntConfigFlags> instance = new ProviderWrapper<>(new IntConfigFlags());
}
