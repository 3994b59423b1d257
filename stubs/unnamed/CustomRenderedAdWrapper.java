package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The custom-rendered ad as CustomRenderedAdLoadedListenerStub hands it to its CustomAdSink.
 */
public final class CustomRenderedAdWrapper {
    public final CustomRenderedAd ad;

    public CustomRenderedAdWrapper(CustomRenderedAd ad) {
        this.ad = ad;
    }
}
