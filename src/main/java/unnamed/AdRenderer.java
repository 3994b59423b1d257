package unnamed;

/**
 * Interface of RewardedRtbAdRenderer; the members its implementers provide.
 */
public interface AdRenderer {
    Object createAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder holder);

    void loadAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder holder);
}
