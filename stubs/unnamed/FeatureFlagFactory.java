package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal feature flag supplier (ads are not rebuilt): flags not ready. */
public final class FeatureFlagFactory {
    public static final Supplier<FeatureFlags> INSTANCE = FeatureFlags::new;
}
