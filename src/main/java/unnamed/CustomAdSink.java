package unnamed;

/**
 * Receives each loaded custom-rendered ad from CustomRenderedAdLoadedListenerStub.
 */
public interface CustomAdSink {
    void accept(CustomRenderedAdWrapper ad);
}
