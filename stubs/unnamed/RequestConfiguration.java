package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal mediation request processor (ads are not rebuilt): mediation requests are not sent. */
public class RequestConfiguration {
    public void process(ConfigPair config, AdConfig2 adConfig, InitializerHolder holder) {
    }
}
