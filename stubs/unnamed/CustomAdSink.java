package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Receives each loaded custom-rendered ad from CustomRenderedAdLoadedListenerStub.
 */
public interface CustomAdSink {
    void accept(CustomRenderedAdWrapper ad);
}
