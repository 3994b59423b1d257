package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a group of server-set feature flags. */
public interface FeatureFlags {
    boolean isEnabled();
}
