package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal settings supplier (ads are not rebuilt): an empty snapshot. */
public final class SettingsFactory {
    public static final Supplier<SettingsSnapshot> supplier = SettingsSnapshot::new;
}
