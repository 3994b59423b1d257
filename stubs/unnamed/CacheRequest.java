package unnamed;

/** Stand-in for the AdColony SDK's filled interstitial: zone, ad id, options, shown, expired. */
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
