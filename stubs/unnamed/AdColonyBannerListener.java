package unnamed;

/** Stand-in for the AdColony SDK's banner listener: filled (with the view) or not (with the zone), opened, clicked,
 * left the app, closed.
 */
public abstract class AdColonyBannerListener {
    public abstract void onRequestFilled(AdColonyAdView adView);

    public void onRequestNotFilled(CacheEntry zone) {
    }

    public void onOpened(AdColonyAdView adView) {
    }

    public void onClosed(AdColonyAdView adView) {
    }

    public void onClicked(AdColonyAdView adView) {
    }

    public void onLeftApplication(AdColonyAdView adView) {
    }
}
