package unnamed;

/**
 * The custom-rendered ad as CustomRenderedAdLoadedListenerStub hands it to its CustomAdSink.
 */
public final class CustomRenderedAdWrapper {
    public final CustomRenderedAd ad;

    public CustomRenderedAdWrapper(CustomRenderedAd ad) {
        this.ad = ad;
    }
}
