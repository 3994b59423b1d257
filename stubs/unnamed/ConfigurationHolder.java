package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal configuration holder (ads are not rebuilt): an empty value. */
public final class ConfigurationHolder {
    public static final Supplier<ConfigValue<Object>> holder = () -> ConfigValue.create("", null);
}
