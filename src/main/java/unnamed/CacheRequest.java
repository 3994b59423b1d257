package unnamed;

/**
 * A filled interstitial: its zone, ad id and request options, and whether it was shown or has
 * expired.
 */
public class CacheRequest {
    public final String zoneId;
    public final String adId;
    public final AdOptions options;
    public boolean shown;
    public boolean expired;

    public CacheRequest(String zoneId, String adId, AdOptions options) {
        this.zoneId = zoneId;
        this.adId = adId;
        this.options = options;
    }
}
