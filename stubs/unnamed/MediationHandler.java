package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of MessageSender; the members its implementers provide.
 */
public interface MediationHandler {
    Object createRequest(ConfigPair config, AdConfig2 adConfig, InitializerHolder initializerHolder);

    void performRequest(ConfigPair pair, AdConfig2 adConfig, InitializerHolder holder) throws WrappedException;
}
