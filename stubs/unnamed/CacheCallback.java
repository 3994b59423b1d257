package unnamed;

/** Stand-in for the AdColony SDK's interstitial listener: filled, not filled, or the filled ad expiring. */
public abstract class CacheCallback {
    public void onRequestFilled(CacheRequest ad) {
    }

    public void onRequestNotFilled(CacheEntry zone) {
    }

    public void onExpiring(CacheRequest ad) {
    }
}
