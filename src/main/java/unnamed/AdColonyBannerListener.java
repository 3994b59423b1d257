package unnamed;

/**
 * Listener of a banner request: filled (with the view) or not filled (with the zone), and the
 * banner's opened, clicked, left-application and closed events.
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
