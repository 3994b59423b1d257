package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of DeferredRunner, PresenterCallback; the members its implementers provide.
 */
public interface Action {
    void run();
}
