package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdLoadHandler; the members its implementers provide.
 */
public interface MediationAdLoader {
    Object createAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder initializerHolder);

    void loadAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder initializerHolder) throws WrappedException;
}
