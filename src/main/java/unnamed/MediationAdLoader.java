package unnamed;

/**
 * Interface of AdLoadHandler; the members its implementers provide.
 */
public interface MediationAdLoader {
    Object createAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder initializerHolder);

    void loadAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder initializerHolder) throws WrappedException;
}
