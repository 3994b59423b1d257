package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values read through ProviderSupplier2 (no flag server: off). */
public class ProviderType {
    public static final ProviderWrapper<ProviderType> supplier = new ProviderWrapper<>(new ProviderType());

    public boolean getValue() {
        return false;
    }
}
