package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of PaidEventListenerProxy; the members its implementers provide.
 */
public interface SessionHandler {
    void onPaidEvent(AdEvent adEvent);
}
