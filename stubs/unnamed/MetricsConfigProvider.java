package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal metrics config supplier (ads are not rebuilt). */
public final class MetricsConfigProvider {
    public static final Supplier<MetricsConfig> INSTANCE = MetricsConfig::new;
}
