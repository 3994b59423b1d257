package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of DelayedPostTask2; the members its implementers provide.
 */
public interface PendingAction {
    void run();
}
