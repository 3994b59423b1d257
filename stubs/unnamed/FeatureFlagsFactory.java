package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the feature flags. */
public final class FeatureFlagsFactory implements Provider3 {
    public FeatureFlagsFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
