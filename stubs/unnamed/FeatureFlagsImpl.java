package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the feature flags as this build has them: no flag server, so each is off. */
public class FeatureFlagsImpl extends FeatureFlags {
}
