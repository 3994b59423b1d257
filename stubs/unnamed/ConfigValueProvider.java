package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal config value supplier (ads are not rebuilt): an empty value. */
public final class ConfigValueProvider {
    public static final Supplier<Object> INSTANCE = () -> ConfigValue.create("", null);
}
