package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of RewardedRtbAdRenderer; the members its implementers provide.
 */
public interface AdRenderer {
    /** The render tasks still running. */
    java.util.Set<ListenableTask> pending = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    Object createAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder holder);

    void loadAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder holder);
}
